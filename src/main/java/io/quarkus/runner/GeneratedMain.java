package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's entry point: runs {@link ApplicationImpl} until it is asked to stop.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // Command-line arguments pass to the running application unchanged.
        Quarkus.run(args);
    }
}
