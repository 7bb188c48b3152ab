package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;

/**
 * Generated class that caches context instance handles in numbered slots. Each slot pairs a
 * volatile handle field with a lock, and the getter methods create a slot's handle on first use
 * under that lock.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Returns the handle in slot _0 and creates it on first use. Once a handle is stored, calls
     * return it without locking, so the supplier runs at most once per successful creation.
     */
    private ContextInstanceHandle c0(Supplier supplier) {
        // Read the volatile field once into a local, so the fast path costs one volatile read and
        // returns the same value it tested.
        ContextInstanceHandle handle = _0;
        if (handle == null) {
            Lock lock = _0l;
            // Hold _0l while the supplier runs, so two threads that both saw null do not both
            // create a handle. Other slots have their own locks and are not blocked.
            lock.lock();
            try {
                // Read again under the lock, because another thread may have stored a handle
                // between the first read and getting the lock. Without this check that handle
                // would be replaced by a second instance.
                handle = _0;
                if (handle == null) {
                    // If get() throws or the cast fails, nothing is stored, the finally block
                    // releases the lock, and the next call tries again. If get() returns null, the
                    // slot stays empty, so every later call takes the lock and calls the supplier
                    // again.
                    _0 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                // Unlock in finally so a failing supplier cannot leave the slot locked for every
                // later caller.
                lock.unlock();
            }
            // Read the field, not the local, which can still hold null here. This returns the
            // handle stored by this thread or by the thread that stored it first.
            return _0;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _1 and _1l.
     */
    private ContextInstanceHandle c1(Supplier supplier) {
        ContextInstanceHandle handle = _1;
        if (handle == null) {
            Lock lock = _1l;
            lock.lock();
            try {
                handle = _1;
                if (handle == null) {
                    _1 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _1;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _2 and _2l.
     */
    private ContextInstanceHandle c2(Supplier supplier) {
        ContextInstanceHandle handle = _2;
        if (handle == null) {
            Lock lock = _2l;
            lock.lock();
            try {
                handle = _2;
                if (handle == null) {
                    _2 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _2;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _3 and _3l.
     */
    private ContextInstanceHandle c3(Supplier supplier) {
        ContextInstanceHandle handle = _3;
        if (handle == null) {
            Lock lock = _3l;
            lock.lock();
            try {
                handle = _3;
                if (handle == null) {
                    _3 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _3;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _4 and _4l.
     */
    private ContextInstanceHandle c4(Supplier supplier) {
        ContextInstanceHandle handle = _4;
        if (handle == null) {
            Lock lock = _4l;
            lock.lock();
            try {
                handle = _4;
                if (handle == null) {
                    _4 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _4;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _5 and _5l.
     */
    private ContextInstanceHandle c5(Supplier supplier) {
        ContextInstanceHandle handle = _5;
        if (handle == null) {
            Lock lock = _5l;
            lock.lock();
            try {
                handle = _5;
                if (handle == null) {
                    _5 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _5;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _6 and _6l.
     */
    private ContextInstanceHandle c6(Supplier supplier) {
        ContextInstanceHandle handle = _6;
        if (handle == null) {
            Lock lock = _6l;
            lock.lock();
            try {
                handle = _6;
                if (handle == null) {
                    _6 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _6;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _7 and _7l.
     */
    private ContextInstanceHandle c7(Supplier supplier) {
        ContextInstanceHandle handle = _7;
        if (handle == null) {
            Lock lock = _7l;
            lock.lock();
            try {
                handle = _7;
                if (handle == null) {
                    _7 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _7;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _8 and _8l.
     */
    private ContextInstanceHandle c8(Supplier supplier) {
        ContextInstanceHandle handle = _8;
        if (handle == null) {
            Lock lock = _8l;
            lock.lock();
            try {
                handle = _8;
                if (handle == null) {
                    _8 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _8;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _9 and _9l.
     */
    private ContextInstanceHandle c9(Supplier supplier) {
        ContextInstanceHandle handle = _9;
        if (handle == null) {
            Lock lock = _9l;
            lock.lock();
            try {
                handle = _9;
                if (handle == null) {
                    _9 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _9;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _10 and _10l.
     */
    private ContextInstanceHandle c10(Supplier supplier) {
        ContextInstanceHandle handle = _10;
        if (handle == null) {
            Lock lock = _10l;
            lock.lock();
            try {
                handle = _10;
                if (handle == null) {
                    _10 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _10;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _11 and _11l.
     */
    private ContextInstanceHandle c11(Supplier supplier) {
        ContextInstanceHandle handle = _11;
        if (handle == null) {
            Lock lock = _11l;
            lock.lock();
            try {
                handle = _11;
                if (handle == null) {
                    _11 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _11;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _12 and _12l.
     */
    private ContextInstanceHandle c12(Supplier supplier) {
        ContextInstanceHandle handle = _12;
        if (handle == null) {
            Lock lock = _12l;
            lock.lock();
            try {
                handle = _12;
                if (handle == null) {
                    _12 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _12;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _13 and _13l.
     */
    private ContextInstanceHandle c13(Supplier supplier) {
        ContextInstanceHandle handle = _13;
        if (handle == null) {
            Lock lock = _13l;
            lock.lock();
            try {
                handle = _13;
                if (handle == null) {
                    _13 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _13;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _14 and _14l.
     */
    private ContextInstanceHandle c14(Supplier supplier) {
        ContextInstanceHandle handle = _14;
        if (handle == null) {
            Lock lock = _14l;
            lock.lock();
            try {
                handle = _14;
                if (handle == null) {
                    _14 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _14;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _15 and _15l.
     */
    private ContextInstanceHandle c15(Supplier supplier) {
        ContextInstanceHandle handle = _15;
        if (handle == null) {
            Lock lock = _15l;
            lock.lock();
            try {
                handle = _15;
                if (handle == null) {
                    _15 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _15;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _16 and _16l.
     */
    private ContextInstanceHandle c16(Supplier supplier) {
        ContextInstanceHandle handle = _16;
        if (handle == null) {
            Lock lock = _16l;
            lock.lock();
            try {
                handle = _16;
                if (handle == null) {
                    _16 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _16;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _17 and _17l.
     */
    private ContextInstanceHandle c17(Supplier supplier) {
        ContextInstanceHandle handle = _17;
        if (handle == null) {
            Lock lock = _17l;
            lock.lock();
            try {
                handle = _17;
                if (handle == null) {
                    _17 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _17;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _18 and _18l.
     */
    private ContextInstanceHandle c18(Supplier supplier) {
        ContextInstanceHandle handle = _18;
        if (handle == null) {
            Lock lock = _18l;
            lock.lock();
            try {
                handle = _18;
                if (handle == null) {
                    _18 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _18;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _19 and _19l.
     */
    private ContextInstanceHandle c19(Supplier supplier) {
        ContextInstanceHandle handle = _19;
        if (handle == null) {
            Lock lock = _19l;
            lock.lock();
            try {
                handle = _19;
                if (handle == null) {
                    _19 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _19;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _20 and _20l.
     */
    private ContextInstanceHandle c20(Supplier supplier) {
        ContextInstanceHandle handle = _20;
        if (handle == null) {
            Lock lock = _20l;
            lock.lock();
            try {
                handle = _20;
                if (handle == null) {
                    _20 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _20;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _21 and _21l.
     */
    private ContextInstanceHandle c21(Supplier supplier) {
        ContextInstanceHandle handle = _21;
        if (handle == null) {
            Lock lock = _21l;
            lock.lock();
            try {
                handle = _21;
                if (handle == null) {
                    _21 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _21;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _22 and _22l.
     */
    private ContextInstanceHandle c22(Supplier supplier) {
        ContextInstanceHandle handle = _22;
        if (handle == null) {
            Lock lock = _22l;
            lock.lock();
            try {
                handle = _22;
                if (handle == null) {
                    _22 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _22;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _23 and _23l.
     */
    private ContextInstanceHandle c23(Supplier supplier) {
        ContextInstanceHandle handle = _23;
        if (handle == null) {
            Lock lock = _23l;
            lock.lock();
            try {
                handle = _23;
                if (handle == null) {
                    _23 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _23;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _24 and _24l.
     */
    private ContextInstanceHandle c24(Supplier supplier) {
        ContextInstanceHandle handle = _24;
        if (handle == null) {
            Lock lock = _24l;
            lock.lock();
            try {
                handle = _24;
                if (handle == null) {
                    _24 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _24;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _25 and _25l.
     */
    private ContextInstanceHandle c25(Supplier supplier) {
        ContextInstanceHandle handle = _25;
        if (handle == null) {
            Lock lock = _25l;
            lock.lock();
            try {
                handle = _25;
                if (handle == null) {
                    _25 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _25;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _26 and _26l.
     */
    private ContextInstanceHandle c26(Supplier supplier) {
        ContextInstanceHandle handle = _26;
        if (handle == null) {
            Lock lock = _26l;
            lock.lock();
            try {
                handle = _26;
                if (handle == null) {
                    _26 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _26;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _27 and _27l.
     */
    private ContextInstanceHandle c27(Supplier supplier) {
        ContextInstanceHandle handle = _27;
        if (handle == null) {
            Lock lock = _27l;
            lock.lock();
            try {
                handle = _27;
                if (handle == null) {
                    _27 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _27;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _28 and _28l.
     */
    private ContextInstanceHandle c28(Supplier supplier) {
        ContextInstanceHandle handle = _28;
        if (handle == null) {
            Lock lock = _28l;
            lock.lock();
            try {
                handle = _28;
                if (handle == null) {
                    _28 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _28;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _29 and _29l.
     */
    private ContextInstanceHandle c29(Supplier supplier) {
        ContextInstanceHandle handle = _29;
        if (handle == null) {
            Lock lock = _29l;
            lock.lock();
            try {
                handle = _29;
                if (handle == null) {
                    _29 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _29;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _30 and _30l.
     */
    private ContextInstanceHandle c30(Supplier supplier) {
        ContextInstanceHandle handle = _30;
        if (handle == null) {
            Lock lock = _30l;
            lock.lock();
            try {
                handle = _30;
                if (handle == null) {
                    _30 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _30;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _31 and _31l.
     */
    private ContextInstanceHandle c31(Supplier supplier) {
        ContextInstanceHandle handle = _31;
        if (handle == null) {
            Lock lock = _31l;
            lock.lock();
            try {
                handle = _31;
                if (handle == null) {
                    _31 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _31;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _32 and _32l.
     */
    private ContextInstanceHandle c32(Supplier supplier) {
        ContextInstanceHandle handle = _32;
        if (handle == null) {
            Lock lock = _32l;
            lock.lock();
            try {
                handle = _32;
                if (handle == null) {
                    _32 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _32;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _33 and _33l.
     */
    private ContextInstanceHandle c33(Supplier supplier) {
        ContextInstanceHandle handle = _33;
        if (handle == null) {
            Lock lock = _33l;
            lock.lock();
            try {
                handle = _33;
                if (handle == null) {
                    _33 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _33;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _34 and _34l.
     */
    private ContextInstanceHandle c34(Supplier supplier) {
        ContextInstanceHandle handle = _34;
        if (handle == null) {
            Lock lock = _34l;
            lock.lock();
            try {
                handle = _34;
                if (handle == null) {
                    _34 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _34;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _35 and _35l.
     */
    private ContextInstanceHandle c35(Supplier supplier) {
        ContextInstanceHandle handle = _35;
        if (handle == null) {
            Lock lock = _35l;
            lock.lock();
            try {
                handle = _35;
                if (handle == null) {
                    _35 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _35;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _36 and _36l.
     */
    private ContextInstanceHandle c36(Supplier supplier) {
        ContextInstanceHandle handle = _36;
        if (handle == null) {
            Lock lock = _36l;
            lock.lock();
            try {
                handle = _36;
                if (handle == null) {
                    _36 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _36;
        }
        return handle;
    }

    /**
     * Same steps as c0, for _37 and _37l.
     */
    private ContextInstanceHandle c37(Supplier supplier) {
        ContextInstanceHandle handle = _37;
        if (handle == null) {
            Lock lock = _37l;
            lock.lock();
            try {
                handle = _37;
                if (handle == null) {
                    _37 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                lock.unlock();
            }
            return _37;
        }
        return handle;
    }

    /**
     * Handle fields are volatile so that the unlocked first read in each getter sees a fully
     * published handle. Without volatile, a thread could see the reference before the handle's own
     * writes. Each _Nl lock guards only the creation of _N, and a slot's fields must stay paired
     * with its getter.
     */
    private volatile ContextInstanceHandle _0;
    private final Lock _0l = new ReentrantLock();
    private volatile ContextInstanceHandle _1;
    private final Lock _1l;
    private volatile ContextInstanceHandle _2;
    private final Lock _2l;
    private volatile ContextInstanceHandle _3;
    private final Lock _3l;
    private volatile ContextInstanceHandle _4;
    private final Lock _4l;
    private volatile ContextInstanceHandle _5;
    private final Lock _5l;
    private volatile ContextInstanceHandle _6;
    private final Lock _6l;
    private volatile ContextInstanceHandle _7;
    private final Lock _7l;
    private volatile ContextInstanceHandle _8;
    private final Lock _8l;
    private volatile ContextInstanceHandle _9;
    private final Lock _9l;
    private volatile ContextInstanceHandle _10;
    private final Lock _10l;
    private volatile ContextInstanceHandle _11;
    private final Lock _11l;
    private volatile ContextInstanceHandle _12;
    private final Lock _12l;
    private volatile ContextInstanceHandle _13;
    private final Lock _13l;
    private volatile ContextInstanceHandle _14;
    private final Lock _14l;
    private volatile ContextInstanceHandle _15;
    private final Lock _15l;
    private volatile ContextInstanceHandle _16;
    private final Lock _16l;
    private volatile ContextInstanceHandle _17;
    private final Lock _17l;
    private volatile ContextInstanceHandle _18;
    private final Lock _18l;
    private volatile ContextInstanceHandle _19;
    private final Lock _19l;
    private volatile ContextInstanceHandle _20;
    private final Lock _20l;
    private volatile ContextInstanceHandle _21;
    private final Lock _21l;
    private volatile ContextInstanceHandle _22;
    private final Lock _22l;
    private volatile ContextInstanceHandle _23;
    private final Lock _23l;
    private volatile ContextInstanceHandle _24;
    private final Lock _24l;
    private volatile ContextInstanceHandle _25;
    private final Lock _25l;
    private volatile ContextInstanceHandle _26;
    private final Lock _26l;
    private volatile ContextInstanceHandle _27;
    private final Lock _27l;
    private volatile ContextInstanceHandle _28;
    private final Lock _28l;
    private volatile ContextInstanceHandle _29;
    private final Lock _29l = new ReentrantLock();
    private volatile ContextInstanceHandle _30;
    private final Lock _30l;
    private volatile ContextInstanceHandle _31;
    private final Lock _31l;
    private volatile ContextInstanceHandle _32;
    private final Lock _32l;
    private volatile ContextInstanceHandle _33;
    private final Lock _33l;
    private volatile ContextInstanceHandle _34;
    private final Lock _34l;
    private volatile ContextInstanceHandle _35;
    private final Lock _35l;
    private volatile ContextInstanceHandle _36;
    private final Lock _36l;
    private volatile ContextInstanceHandle _37;
    private final Lock _37l;

}
