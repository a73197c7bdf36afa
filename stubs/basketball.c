/* Stand-in for the game's native library libbasketball.so (the cocos2d-x game itself): empty,
   so that Basketball's System.loadLibrary("basketball") finds a library to load. */
