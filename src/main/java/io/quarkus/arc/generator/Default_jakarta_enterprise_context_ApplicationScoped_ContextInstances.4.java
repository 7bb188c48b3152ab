package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;
import java.util.concurrent.locks.Lock;
import java.util.function.Supplier;

// Lazily created context instance handles, each guarded by its own lock.
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Written only inside c38, under _38l. It is volatile so a thread that reads it without the
     * lock sees a fully built handle, not one that is only partly published.
     */
    private volatile ContextInstanceHandle _38;
    /**
     * Guards slot 38 only, so creating this handle never blocks creation in any other slot.
     */
    private final Lock _38l;

    /**
     * Returns the handle for slot 38. Once the supplier has returned a non-null handle, it is
     * never called again for this slot. If the supplier throws or returns null, the slot stays
     * null and the next call tries again.
     */
    private ContextInstanceHandle c38(Supplier creationalContext) {
        // Copying to a local keeps the fast path to a single volatile read. Once the slot is set,
        // callers return from here without touching the lock.
        ContextInstanceHandle handle = _38;
        if (handle == null) {
            // Two threads can both see null above, so the lock lets only one of them create the
            // handle.
            _38l.lock();
            try {
                // Re-read under the lock. A thread that waited here finds the handle the first
                // thread stored and must not call the supplier a second time.
                if (_38 == null) {
                    // If the supplier yields some other type, the cast throws ClassCastException.
                    // That exception passes through finally and leaves the slot null.
                    _38 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                // Unlocking in finally keeps the slot usable after a failed creation. Without it,
                // other threads calling here would wait on the lock forever.
                _38l.unlock();
            }
            // Re-reads the field because the local copy is still null on this path.
            return _38;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _39;
    private final Lock _39l;

    /**
     * Same scheme as c38, where _39l guards only _39.
     */
    private ContextInstanceHandle c39(Supplier creationalContext) {
        ContextInstanceHandle handle = _39;
        if (handle == null) {
            _39l.lock();
            try {
                if (_39 == null) {
                    _39 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _39l.unlock();
            }
            return _39;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _40;
    private final Lock _40l;

    /**
     * Same scheme as c38, where _40l guards only _40.
     */
    private ContextInstanceHandle c40(Supplier creationalContext) {
        ContextInstanceHandle handle = _40;
        if (handle == null) {
            _40l.lock();
            try {
                if (_40 == null) {
                    _40 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _40l.unlock();
            }
            return _40;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _41;
    private final Lock _41l;

    /**
     * Same scheme as c38, where _41l guards only _41.
     */
    private ContextInstanceHandle c41(Supplier creationalContext) {
        ContextInstanceHandle handle = _41;
        if (handle == null) {
            _41l.lock();
            try {
                if (_41 == null) {
                    _41 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _41l.unlock();
            }
            return _41;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _42;
    private final Lock _42l;

    /**
     * Same scheme as c38, where _42l guards only _42.
     */
    private ContextInstanceHandle c42(Supplier creationalContext) {
        ContextInstanceHandle handle = _42;
        if (handle == null) {
            _42l.lock();
            try {
                if (_42 == null) {
                    _42 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _42l.unlock();
            }
            return _42;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _43;
    private final Lock _43l;

    /**
     * Same scheme as c38, where _43l guards only _43.
     */
    private ContextInstanceHandle c43(Supplier creationalContext) {
        ContextInstanceHandle handle = _43;
        if (handle == null) {
            _43l.lock();
            try {
                if (_43 == null) {
                    _43 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _43l.unlock();
            }
            return _43;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _44;
    private final Lock _44l;

    /**
     * Same scheme as c38, where _44l guards only _44.
     */
    private ContextInstanceHandle c44(Supplier creationalContext) {
        ContextInstanceHandle handle = _44;
        if (handle == null) {
            _44l.lock();
            try {
                if (_44 == null) {
                    _44 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _44l.unlock();
            }
            return _44;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _45;
    private final Lock _45l;

    /**
     * Same scheme as c38, where _45l guards only _45.
     */
    private ContextInstanceHandle c45(Supplier creationalContext) {
        ContextInstanceHandle handle = _45;
        if (handle == null) {
            _45l.lock();
            try {
                if (_45 == null) {
                    _45 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _45l.unlock();
            }
            return _45;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _46;
    private final Lock _46l;

    /**
     * Same scheme as c38, where _46l guards only _46.
     */
    private ContextInstanceHandle c46(Supplier creationalContext) {
        ContextInstanceHandle handle = _46;
        if (handle == null) {
            _46l.lock();
            try {
                if (_46 == null) {
                    _46 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _46l.unlock();
            }
            return _46;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _47;
    private final Lock _47l;

    /**
     * Same scheme as c38, where _47l guards only _47.
     */
    private ContextInstanceHandle c47(Supplier creationalContext) {
        ContextInstanceHandle handle = _47;
        if (handle == null) {
            _47l.lock();
            try {
                if (_47 == null) {
                    _47 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _47l.unlock();
            }
            return _47;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _48;
    private final Lock _48l;

    /**
     * Same scheme as c38, where _48l guards only _48.
     */
    private ContextInstanceHandle c48(Supplier creationalContext) {
        ContextInstanceHandle handle = _48;
        if (handle == null) {
            _48l.lock();
            try {
                if (_48 == null) {
                    _48 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _48l.unlock();
            }
            return _48;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _49;
    private final Lock _49l;

    /**
     * Same scheme as c38, where _49l guards only _49.
     */
    private ContextInstanceHandle c49(Supplier creationalContext) {
        ContextInstanceHandle handle = _49;
        if (handle == null) {
            _49l.lock();
            try {
                if (_49 == null) {
                    _49 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _49l.unlock();
            }
            return _49;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _50;
    private final Lock _50l;

    /**
     * Same scheme as c38, where _50l guards only _50.
     */
    private ContextInstanceHandle c50(Supplier creationalContext) {
        ContextInstanceHandle handle = _50;
        if (handle == null) {
            _50l.lock();
            try {
                if (_50 == null) {
                    _50 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _50l.unlock();
            }
            return _50;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _51;
    private final Lock _51l;

    /**
     * Same scheme as c38, where _51l guards only _51.
     */
    private ContextInstanceHandle c51(Supplier creationalContext) {
        ContextInstanceHandle handle = _51;
        if (handle == null) {
            _51l.lock();
            try {
                if (_51 == null) {
                    _51 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _51l.unlock();
            }
            return _51;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _52;
    private final Lock _52l;

    /**
     * Same scheme as c38, where _52l guards only _52.
     */
    private ContextInstanceHandle c52(Supplier creationalContext) {
        ContextInstanceHandle handle = _52;
        if (handle == null) {
            _52l.lock();
            try {
                if (_52 == null) {
                    _52 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _52l.unlock();
            }
            return _52;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _53;
    private final Lock _53l;

    /**
     * Same scheme as c38, where _53l guards only _53.
     */
    private ContextInstanceHandle c53(Supplier creationalContext) {
        ContextInstanceHandle handle = _53;
        if (handle == null) {
            _53l.lock();
            try {
                if (_53 == null) {
                    _53 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _53l.unlock();
            }
            return _53;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _54;
    private final Lock _54l;

    /**
     * Same scheme as c38, where _54l guards only _54.
     */
    private ContextInstanceHandle c54(Supplier creationalContext) {
        ContextInstanceHandle handle = _54;
        if (handle == null) {
            _54l.lock();
            try {
                if (_54 == null) {
                    _54 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _54l.unlock();
            }
            return _54;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _55;
    private final Lock _55l;

    /**
     * Same scheme as c38, where _55l guards only _55.
     */
    private ContextInstanceHandle c55(Supplier creationalContext) {
        ContextInstanceHandle handle = _55;
        if (handle == null) {
            _55l.lock();
            try {
                if (_55 == null) {
                    _55 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _55l.unlock();
            }
            return _55;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _56;
    private final Lock _56l;

    /**
     * Same scheme as c38, where _56l guards only _56.
     */
    private ContextInstanceHandle c56(Supplier creationalContext) {
        ContextInstanceHandle handle = _56;
        if (handle == null) {
            _56l.lock();
            try {
                if (_56 == null) {
                    _56 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _56l.unlock();
            }
            return _56;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _57;
    private final Lock _57l;

    /**
     * Same scheme as c38, where _57l guards only _57.
     */
    private ContextInstanceHandle c57(Supplier creationalContext) {
        ContextInstanceHandle handle = _57;
        if (handle == null) {
            _57l.lock();
            try {
                if (_57 == null) {
                    _57 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _57l.unlock();
            }
            return _57;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _58;
    private final Lock _58l;

    /**
     * Same scheme as c38, where _58l guards only _58.
     */
    private ContextInstanceHandle c58(Supplier creationalContext) {
        ContextInstanceHandle handle = _58;
        if (handle == null) {
            _58l.lock();
            try {
                if (_58 == null) {
                    _58 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _58l.unlock();
            }
            return _58;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _59;
    private final Lock _59l;

    /**
     * Same scheme as c38, where _59l guards only _59.
     */
    private ContextInstanceHandle c59(Supplier creationalContext) {
        ContextInstanceHandle handle = _59;
        if (handle == null) {
            _59l.lock();
            try {
                if (_59 == null) {
                    _59 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _59l.unlock();
            }
            return _59;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _60;
    private final Lock _60l;

    /**
     * Same scheme as c38, where _60l guards only _60.
     */
    private ContextInstanceHandle c60(Supplier creationalContext) {
        ContextInstanceHandle handle = _60;
        if (handle == null) {
            _60l.lock();
            try {
                if (_60 == null) {
                    _60 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _60l.unlock();
            }
            return _60;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _61;
    private final Lock _61l;

    /**
     * Same scheme as c38, where _61l guards only _61.
     */
    private ContextInstanceHandle c61(Supplier creationalContext) {
        ContextInstanceHandle handle = _61;
        if (handle == null) {
            _61l.lock();
            try {
                if (_61 == null) {
                    _61 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _61l.unlock();
            }
            return _61;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _62;
    private final Lock _62l;

    /**
     * Same scheme as c38, where _62l guards only _62.
     */
    private ContextInstanceHandle c62(Supplier creationalContext) {
        ContextInstanceHandle handle = _62;
        if (handle == null) {
            _62l.lock();
            try {
                if (_62 == null) {
                    _62 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _62l.unlock();
            }
            return _62;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _63;
    private final Lock _63l;

    /**
     * Same scheme as c38, where _63l guards only _63.
     */
    private ContextInstanceHandle c63(Supplier creationalContext) {
        ContextInstanceHandle handle = _63;
        if (handle == null) {
            _63l.lock();
            try {
                if (_63 == null) {
                    _63 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _63l.unlock();
            }
            return _63;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _64;
    private final Lock _64l;

    /**
     * Same scheme as c38, where _64l guards only _64.
     */
    private ContextInstanceHandle c64(Supplier creationalContext) {
        ContextInstanceHandle handle = _64;
        if (handle == null) {
            _64l.lock();
            try {
                if (_64 == null) {
                    _64 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _64l.unlock();
            }
            return _64;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _65;
    private final Lock _65l;

    /**
     * Same scheme as c38, where _65l guards only _65.
     */
    private ContextInstanceHandle c65(Supplier creationalContext) {
        ContextInstanceHandle handle = _65;
        if (handle == null) {
            _65l.lock();
            try {
                if (_65 == null) {
                    _65 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _65l.unlock();
            }
            return _65;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _66;
    private final Lock _66l;

    /**
     * Same scheme as c38, where _66l guards only _66.
     */
    private ContextInstanceHandle c66(Supplier creationalContext) {
        ContextInstanceHandle handle = _66;
        if (handle == null) {
            _66l.lock();
            try {
                if (_66 == null) {
                    _66 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _66l.unlock();
            }
            return _66;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _67;
    private final Lock _67l;

    /**
     * Same scheme as c38, where _67l guards only _67.
     */
    private ContextInstanceHandle c67(Supplier creationalContext) {
        ContextInstanceHandle handle = _67;
        if (handle == null) {
            _67l.lock();
            try {
                if (_67 == null) {
                    _67 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _67l.unlock();
            }
            return _67;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _68;
    private final Lock _68l;

    /**
     * Same scheme as c38, where _68l guards only _68.
     */
    private ContextInstanceHandle c68(Supplier creationalContext) {
        ContextInstanceHandle handle = _68;
        if (handle == null) {
            _68l.lock();
            try {
                if (_68 == null) {
                    _68 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _68l.unlock();
            }
            return _68;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _69;
    private final Lock _69l;

    /**
     * Same scheme as c38, where _69l guards only _69.
     */
    private ContextInstanceHandle c69(Supplier creationalContext) {
        ContextInstanceHandle handle = _69;
        if (handle == null) {
            _69l.lock();
            try {
                if (_69 == null) {
                    _69 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _69l.unlock();
            }
            return _69;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _70;
    private final Lock _70l;

    /**
     * Same scheme as c38, where _70l guards only _70.
     */
    private ContextInstanceHandle c70(Supplier creationalContext) {
        ContextInstanceHandle handle = _70;
        if (handle == null) {
            _70l.lock();
            try {
                if (_70 == null) {
                    _70 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _70l.unlock();
            }
            return _70;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _71;
    private final Lock _71l;

    /**
     * Same scheme as c38, where _71l guards only _71.
     */
    private ContextInstanceHandle c71(Supplier creationalContext) {
        ContextInstanceHandle handle = _71;
        if (handle == null) {
            _71l.lock();
            try {
                if (_71 == null) {
                    _71 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _71l.unlock();
            }
            return _71;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _72;
    private final Lock _72l;

    /**
     * Same scheme as c38, where _72l guards only _72.
     */
    private ContextInstanceHandle c72(Supplier creationalContext) {
        ContextInstanceHandle handle = _72;
        if (handle == null) {
            _72l.lock();
            try {
                if (_72 == null) {
                    _72 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _72l.unlock();
            }
            return _72;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _73;
    private final Lock _73l;

    /**
     * Same scheme as c38, where _73l guards only _73.
     */
    private ContextInstanceHandle c73(Supplier creationalContext) {
        ContextInstanceHandle handle = _73;
        if (handle == null) {
            _73l.lock();
            try {
                if (_73 == null) {
                    _73 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _73l.unlock();
            }
            return _73;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _74;
    private final Lock _74l;

    /**
     * Same scheme as c38, where _74l guards only _74.
     */
    private ContextInstanceHandle c74(Supplier creationalContext) {
        ContextInstanceHandle handle = _74;
        if (handle == null) {
            _74l.lock();
            try {
                if (_74 == null) {
                    _74 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _74l.unlock();
            }
            return _74;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _75;
    private final Lock _75l;

    /**
     * Same scheme as c38, where _75l guards only _75.
     */
    private ContextInstanceHandle c75(Supplier creationalContext) {
        ContextInstanceHandle handle = _75;
        if (handle == null) {
            _75l.lock();
            try {
                if (_75 == null) {
                    _75 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _75l.unlock();
            }
            return _75;
        }
        return handle;
    }

    private volatile ContextInstanceHandle _76;
    private final Lock _76l;

    /**
     * Same scheme as c38, where _76l guards only _76.
     */
    private ContextInstanceHandle c76(Supplier creationalContext) {
        ContextInstanceHandle handle = _76;
        if (handle == null) {
            _76l.lock();
            try {
                if (_76 == null) {
                    _76 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _76l.unlock();
            }
            return _76;
        }
        return handle;
    }

}
