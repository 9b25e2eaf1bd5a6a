/* Stand-in for the MSA OAID SDK native library msaoaidsec: empty, so that System.loadLibrary finds it. */
