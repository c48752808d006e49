package com.galrotro.java.util.functions;

/**
 * A function of no arguments: each call gives the current value.
 */
public interface Func<R> {
    R call();
}
