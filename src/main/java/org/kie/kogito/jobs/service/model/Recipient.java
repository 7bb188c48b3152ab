package org.kie.kogito.jobs.service.model;

import java.util.Objects;

/**
 * The recipient of a stored job: wraps the API recipient it was created with.
 *
 * @param <T> the API recipient type
 */
public class Recipient<T extends org.kie.kogito.jobs.service.api.Recipient<?>> {

    private final T recipient;

    public Recipient(T recipient) {
        // Null is rejected here, so equals and hashCode can use the wrapped recipient unchecked.
        this.recipient = Objects.requireNonNull(recipient, "recipient");
    }

    public T getRecipient() {
        return recipient;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Equality is that of the wrapped API recipient.
        return o instanceof Recipient && recipient.equals(((Recipient<?>) o).recipient);
    }

    @Override
    public int hashCode() {
        return recipient.hashCode();
    }

    @Override
    public String toString() {
        return "Recipient{" + recipient + "}";
    }
}
