/*
 * Backs an Instance with an immutable list built from the constructor arguments, so code that
 * iterates injected beans can be given a chosen set in a plain unit test. Iteration, get and the
 * unsatisfied and ambiguous checks all read that list. Selecting and handles throw
 * UnsupportedOperationException, and destroy does nothing.
 */
package org.kie.kogito.jobs.service;

import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.util.TypeLiteral;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.List;

/**
 * A stand-in for an injected {@link Instance} over a fixed list of beans; only iterating is supported.
 */
public class ListInstance<T> implements Instance<T> {

    private final List<T> beans;

    @SafeVarargs
    public ListInstance(T... beans) {
        // List.of rejects null elements, so every bean passed must be non-null.
        this.beans = List.of(beans);
    }

    @Override
    public Iterator<T> iterator() {
        return beans.iterator();
    }

    @Override
    public T get() {
        // Returns the first bean even when there are several, and throws IndexOutOfBoundsException
        // when there are none.
        return beans.get(0);
    }

    @Override
    public Instance<T> select(Annotation... qualifiers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <U extends T> Instance<U> select(Class<U> subtype, Annotation... qualifiers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <U extends T> Instance<U> select(TypeLiteral<U> subtype, Annotation... qualifiers) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isUnsatisfied() {
        return beans.isEmpty();
    }

    @Override
    public boolean isAmbiguous() {
        // More than one bean counts as ambiguous, though get() still answers with the first.
        return beans.size() > 1;
    }

    @Override
    public void destroy(T instance) {
    }

    @Override
    public Handle<T> getHandle() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterable<? extends Handle<T>> handles() {
        throw new UnsupportedOperationException();
    }
}
