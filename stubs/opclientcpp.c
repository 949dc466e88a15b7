/* Stand-in for the game's native library libopclientcpp.so: the C++ game is not here. It only
   lets OPClient's static block load the library. */
int opclientcpp_standin(void) { return 0; }
