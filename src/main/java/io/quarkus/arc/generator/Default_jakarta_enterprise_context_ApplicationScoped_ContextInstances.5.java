package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;
import java.util.concurrent.locks.Lock;
import java.util.function.Supplier;

/**
 * Holds one lazily created context instance handle per bean, each guarded by its own lock.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {
  /**
   * Volatile is what makes the unlocked read in c77 sound: a thread that sees a non-null handle
   * also sees everything written before it was stored.
   */
  private volatile ContextInstanceHandle _77;
  /**
   * Guards creation of _77 only. Each handle has its own lock, so creating one instance never
   * blocks callers of another.
   */
  private final Lock _77l;
  /**
   * Each pair below follows the same rules as _77 and _77l, with one pair per cNN method.
   */
  private volatile ContextInstanceHandle _78;
  private final Lock _78l;
  private volatile ContextInstanceHandle _79;
  private final Lock _79l;
  private volatile ContextInstanceHandle _80;
  private final Lock _80l;
  private volatile ContextInstanceHandle _81;
  private final Lock _81l;
  private volatile ContextInstanceHandle _82;
  private final Lock _82l;
  private volatile ContextInstanceHandle _83;
  private final Lock _83l;
  private volatile ContextInstanceHandle _84;
  private final Lock _84l;
  private volatile ContextInstanceHandle _85;
  private final Lock _85l;
  private volatile ContextInstanceHandle _86;
  private final Lock _86l;
  private volatile ContextInstanceHandle _87;
  private final Lock _87l;
  private volatile ContextInstanceHandle _88;
  private final Lock _88l;
  private volatile ContextInstanceHandle _89;
  private final Lock _89l;
  private volatile ContextInstanceHandle _90;
  private final Lock _90l;
  private volatile ContextInstanceHandle _91;
  private final Lock _91l;
  private volatile ContextInstanceHandle _92;
  private final Lock _92l;
  private volatile ContextInstanceHandle _93;
  private final Lock _93l;
  private volatile ContextInstanceHandle _94;
  private final Lock _94l;
  private volatile ContextInstanceHandle _95;
  private final Lock _95l;
  private volatile ContextInstanceHandle _96;
  private final Lock _96l;
  private volatile ContextInstanceHandle _97;
  private final Lock _97l;
  private volatile ContextInstanceHandle _98;
  private final Lock _98l;
  private volatile ContextInstanceHandle _99;
  private final Lock _99l;
  private volatile ContextInstanceHandle _100;
  private final Lock _100l;
  private volatile ContextInstanceHandle _101;
  private final Lock _101l;
  private volatile ContextInstanceHandle _102;
  private final Lock _102l;
  private volatile ContextInstanceHandle _103;
  private final Lock _103l;
  private volatile ContextInstanceHandle _104;
  private final Lock _104l;
  private volatile ContextInstanceHandle _105;
  private final Lock _105l;
  private volatile ContextInstanceHandle _106;
  private final Lock _106l;
  private volatile ContextInstanceHandle _107;
  private final Lock _107l;
  private volatile ContextInstanceHandle _108;
  private final Lock _108l;
  private volatile ContextInstanceHandle _109;
  private final Lock _109l;
  private volatile ContextInstanceHandle _110;
  private final Lock _110l;
  private volatile ContextInstanceHandle _111;
  private final Lock _111l;
  private volatile ContextInstanceHandle _112;
  private final Lock _112l;
  private volatile ContextInstanceHandle _113;
  private final Lock _113l;
  private volatile ContextInstanceHandle _114;
  private final Lock _114l;

  /**
   * Returns the handle held in _77, creating it with supplier on first use. Concurrent first
   * callers queue on _77l, so the supplier runs for at most one of them at a time. Once a non-null
   * handle is stored, it is returned without calling the supplier again. A supplier result that is
   * not a ContextInstanceHandle fails the cast, and nothing is stored.
   */
  private ContextInstanceHandle c77(Supplier supplier) {
    // One volatile read into a local. Once the handle exists, callers take no lock and read the
    // field only once.
    ContextInstanceHandle val = _77;
    if (val == null) {
      final Lock lock = _77l;
      // lock() is taken before the try, so a failing lock() never reaches the catch and its
      // unlock() on a lock this thread does not hold.
      lock.lock();
      try {
        // Checked again under the lock because another thread may have stored a handle between the
        // unlocked read and lock(). Without this check the supplier could run twice, and a second
        // handle would replace the first.
        if (_77 == null) {
          // If the supplier returns null, the field stays null, so every later call takes the lock
          // and calls the supplier again. If it throws, nothing is stored and the next call
          // retries.
          _77 = (ContextInstanceHandle)supplier.get();
        }
        // A failure in the supplier or the cast skips this line and lands in the catch, which
        // releases the lock before rethrowing.
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        // Rethrows the same throwable unchanged. Only unchecked throwables can leave
        // supplier.get() and the cast, so the method needs no throws clause.
        throw t;
      }
      // Reads the volatile field again, because val is still null on this path. This returns the
      // handle stored by this thread or by the thread that got the lock first.
      return _77;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _78 and _78l.
   */
  private ContextInstanceHandle c78(Supplier supplier) {
    ContextInstanceHandle val = _78;
    if (val == null) {
      final Lock lock = _78l;
      lock.lock();
      try {
        if (_78 == null) {
          _78 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _78;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _79 and _79l.
   */
  private ContextInstanceHandle c79(Supplier supplier) {
    ContextInstanceHandle val = _79;
    if (val == null) {
      final Lock lock = _79l;
      lock.lock();
      try {
        if (_79 == null) {
          _79 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _79;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _80 and _80l.
   */
  private ContextInstanceHandle c80(Supplier supplier) {
    ContextInstanceHandle val = _80;
    if (val == null) {
      final Lock lock = _80l;
      lock.lock();
      try {
        if (_80 == null) {
          _80 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _80;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _81 and _81l.
   */
  private ContextInstanceHandle c81(Supplier supplier) {
    ContextInstanceHandle val = _81;
    if (val == null) {
      final Lock lock = _81l;
      lock.lock();
      try {
        if (_81 == null) {
          _81 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _81;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _82 and _82l.
   */
  private ContextInstanceHandle c82(Supplier supplier) {
    ContextInstanceHandle val = _82;
    if (val == null) {
      final Lock lock = _82l;
      lock.lock();
      try {
        if (_82 == null) {
          _82 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _82;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _83 and _83l.
   */
  private ContextInstanceHandle c83(Supplier supplier) {
    ContextInstanceHandle val = _83;
    if (val == null) {
      final Lock lock = _83l;
      lock.lock();
      try {
        if (_83 == null) {
          _83 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _83;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _84 and _84l.
   */
  private ContextInstanceHandle c84(Supplier supplier) {
    ContextInstanceHandle val = _84;
    if (val == null) {
      final Lock lock = _84l;
      lock.lock();
      try {
        if (_84 == null) {
          _84 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _84;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _85 and _85l.
   */
  private ContextInstanceHandle c85(Supplier supplier) {
    ContextInstanceHandle val = _85;
    if (val == null) {
      final Lock lock = _85l;
      lock.lock();
      try {
        if (_85 == null) {
          _85 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _85;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _86 and _86l.
   */
  private ContextInstanceHandle c86(Supplier supplier) {
    ContextInstanceHandle val = _86;
    if (val == null) {
      final Lock lock = _86l;
      lock.lock();
      try {
        if (_86 == null) {
          _86 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _86;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _87 and _87l.
   */
  private ContextInstanceHandle c87(Supplier supplier) {
    ContextInstanceHandle val = _87;
    if (val == null) {
      final Lock lock = _87l;
      lock.lock();
      try {
        if (_87 == null) {
          _87 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _87;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _88 and _88l.
   */
  private ContextInstanceHandle c88(Supplier supplier) {
    ContextInstanceHandle val = _88;
    if (val == null) {
      final Lock lock = _88l;
      lock.lock();
      try {
        if (_88 == null) {
          _88 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _88;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _89 and _89l.
   */
  private ContextInstanceHandle c89(Supplier supplier) {
    ContextInstanceHandle val = _89;
    if (val == null) {
      final Lock lock = _89l;
      lock.lock();
      try {
        if (_89 == null) {
          _89 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _89;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _90 and _90l.
   */
  private ContextInstanceHandle c90(Supplier supplier) {
    ContextInstanceHandle val = _90;
    if (val == null) {
      final Lock lock = _90l;
      lock.lock();
      try {
        if (_90 == null) {
          _90 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _90;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _91 and _91l.
   */
  private ContextInstanceHandle c91(Supplier supplier) {
    ContextInstanceHandle val = _91;
    if (val == null) {
      final Lock lock = _91l;
      lock.lock();
      try {
        if (_91 == null) {
          _91 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _91;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _92 and _92l.
   */
  private ContextInstanceHandle c92(Supplier supplier) {
    ContextInstanceHandle val = _92;
    if (val == null) {
      final Lock lock = _92l;
      lock.lock();
      try {
        if (_92 == null) {
          _92 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _92;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _93 and _93l.
   */
  private ContextInstanceHandle c93(Supplier supplier) {
    ContextInstanceHandle val = _93;
    if (val == null) {
      final Lock lock = _93l;
      lock.lock();
      try {
        if (_93 == null) {
          _93 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _93;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _94 and _94l.
   */
  private ContextInstanceHandle c94(Supplier supplier) {
    ContextInstanceHandle val = _94;
    if (val == null) {
      final Lock lock = _94l;
      lock.lock();
      try {
        if (_94 == null) {
          _94 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _94;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _95 and _95l.
   */
  private ContextInstanceHandle c95(Supplier supplier) {
    ContextInstanceHandle val = _95;
    if (val == null) {
      final Lock lock = _95l;
      lock.lock();
      try {
        if (_95 == null) {
          _95 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _95;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _96 and _96l.
   */
  private ContextInstanceHandle c96(Supplier supplier) {
    ContextInstanceHandle val = _96;
    if (val == null) {
      final Lock lock = _96l;
      lock.lock();
      try {
        if (_96 == null) {
          _96 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _96;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _97 and _97l.
   */
  private ContextInstanceHandle c97(Supplier supplier) {
    ContextInstanceHandle val = _97;
    if (val == null) {
      final Lock lock = _97l;
      lock.lock();
      try {
        if (_97 == null) {
          _97 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _97;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _98 and _98l.
   */
  private ContextInstanceHandle c98(Supplier supplier) {
    ContextInstanceHandle val = _98;
    if (val == null) {
      final Lock lock = _98l;
      lock.lock();
      try {
        if (_98 == null) {
          _98 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _98;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _99 and _99l.
   */
  private ContextInstanceHandle c99(Supplier supplier) {
    ContextInstanceHandle val = _99;
    if (val == null) {
      final Lock lock = _99l;
      lock.lock();
      try {
        if (_99 == null) {
          _99 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _99;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _100 and _100l.
   */
  private ContextInstanceHandle c100(Supplier supplier) {
    ContextInstanceHandle val = _100;
    if (val == null) {
      final Lock lock = _100l;
      lock.lock();
      try {
        if (_100 == null) {
          _100 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _100;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _101 and _101l.
   */
  private ContextInstanceHandle c101(Supplier supplier) {
    ContextInstanceHandle val = _101;
    if (val == null) {
      final Lock lock = _101l;
      lock.lock();
      try {
        if (_101 == null) {
          _101 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _101;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _102 and _102l.
   */
  private ContextInstanceHandle c102(Supplier supplier) {
    ContextInstanceHandle val = _102;
    if (val == null) {
      final Lock lock = _102l;
      lock.lock();
      try {
        if (_102 == null) {
          _102 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _102;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _103 and _103l.
   */
  private ContextInstanceHandle c103(Supplier supplier) {
    ContextInstanceHandle val = _103;
    if (val == null) {
      final Lock lock = _103l;
      lock.lock();
      try {
        if (_103 == null) {
          _103 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _103;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _104 and _104l.
   */
  private ContextInstanceHandle c104(Supplier supplier) {
    ContextInstanceHandle val = _104;
    if (val == null) {
      final Lock lock = _104l;
      lock.lock();
      try {
        if (_104 == null) {
          _104 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _104;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _105 and _105l.
   */
  private ContextInstanceHandle c105(Supplier supplier) {
    ContextInstanceHandle val = _105;
    if (val == null) {
      final Lock lock = _105l;
      lock.lock();
      try {
        if (_105 == null) {
          _105 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _105;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _106 and _106l.
   */
  private ContextInstanceHandle c106(Supplier supplier) {
    ContextInstanceHandle val = _106;
    if (val == null) {
      final Lock lock = _106l;
      lock.lock();
      try {
        if (_106 == null) {
          _106 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _106;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _107 and _107l.
   */
  private ContextInstanceHandle c107(Supplier supplier) {
    ContextInstanceHandle val = _107;
    if (val == null) {
      final Lock lock = _107l;
      lock.lock();
      try {
        if (_107 == null) {
          _107 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _107;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _108 and _108l.
   */
  private ContextInstanceHandle c108(Supplier supplier) {
    ContextInstanceHandle val = _108;
    if (val == null) {
      final Lock lock = _108l;
      lock.lock();
      try {
        if (_108 == null) {
          _108 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _108;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _109 and _109l.
   */
  private ContextInstanceHandle c109(Supplier supplier) {
    ContextInstanceHandle val = _109;
    if (val == null) {
      final Lock lock = _109l;
      lock.lock();
      try {
        if (_109 == null) {
          _109 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _109;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _110 and _110l.
   */
  private ContextInstanceHandle c110(Supplier supplier) {
    ContextInstanceHandle val = _110;
    if (val == null) {
      final Lock lock = _110l;
      lock.lock();
      try {
        if (_110 == null) {
          _110 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _110;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _111 and _111l.
   */
  private ContextInstanceHandle c111(Supplier supplier) {
    ContextInstanceHandle val = _111;
    if (val == null) {
      final Lock lock = _111l;
      lock.lock();
      try {
        if (_111 == null) {
          _111 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _111;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _112 and _112l.
   */
  private ContextInstanceHandle c112(Supplier supplier) {
    ContextInstanceHandle val = _112;
    if (val == null) {
      final Lock lock = _112l;
      lock.lock();
      try {
        if (_112 == null) {
          _112 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _112;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _113 and _113l.
   */
  private ContextInstanceHandle c113(Supplier supplier) {
    ContextInstanceHandle val = _113;
    if (val == null) {
      final Lock lock = _113l;
      lock.lock();
      try {
        if (_113 == null) {
          _113 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _113;
    }
    return val;
  }

  /**
   * Same pattern as c77, for _114 and _114l.
   */
  private ContextInstanceHandle c114(Supplier supplier) {
    ContextInstanceHandle val = _114;
    if (val == null) {
      final Lock lock = _114l;
      lock.lock();
      try {
        if (_114 == null) {
          _114 = (ContextInstanceHandle)supplier.get();
        }
        lock.unlock();
      }
      catch (Throwable t) {
        lock.unlock();
        throw t;
      }
      return _114;
    }
    return val;
  }
}
