package org.kie.kogito.jobs.service.repository.marshaller;

/**
 * Turns a value into its stored form and back.
 *
 * @param <T> the value type
 * @param <R> the stored form
 */
public interface Marshaller<T, R> {

    /**
     * The implementations in this package map null to null both ways.
     */
    R marshall(T value);

    T unmarshall(R value);
}
