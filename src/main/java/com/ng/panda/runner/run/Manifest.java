/*
 * Holds one constant: the full name string of this package's C2D_MESSAGE permission.
 */
package com.ng.panda.runner.run;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ng.panda.runner.run.permission.C2D_MESSAGE";
    }
}
