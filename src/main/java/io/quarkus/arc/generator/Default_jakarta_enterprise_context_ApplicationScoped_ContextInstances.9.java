package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;
import java.util.concurrent.locks.Lock;

/**
 * Holds handle slots, each guarded by its own lock, and the methods that take
 * a handle out of its slot.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {


    /**
     * Each handle field pairs with the lock whose name adds "l". Its r method reads and clears the
     * field only while holding that lock.
     */
    private volatile ContextInstanceHandle _65;
    private final Lock _65l;

    private volatile ContextInstanceHandle _66;
    private final Lock _66l;

    private volatile ContextInstanceHandle _67;
    private final Lock _67l;

    private volatile ContextInstanceHandle _68;
    private final Lock _68l;

    private volatile ContextInstanceHandle _69;
    private final Lock _69l;

    private volatile ContextInstanceHandle _70;
    private final Lock _70l;

    private volatile ContextInstanceHandle _71;
    private final Lock _71l;

    private volatile ContextInstanceHandle _72;
    private final Lock _72l;

    private volatile ContextInstanceHandle _73;
    private final Lock _73l;

    private volatile ContextInstanceHandle _74;
    private final Lock _74l;

    private volatile ContextInstanceHandle _75;
    private final Lock _75l;

    private volatile ContextInstanceHandle _76;
    private final Lock _76l;

    private volatile ContextInstanceHandle _77;
    private final Lock _77l;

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
     * Takes the handle out of _65 and leaves the slot null. If the slot is already empty it
     * returns null, so of two calls, or two racing calls, only one gets a given handle.
     */
    private ContextInstanceHandle r65() {
        // The lock is read into a local once, so lock() and unlock() act on the same object.
        final Lock lock = this._65l;
        lock.lock();
        // The read and the clear happen under one hold of the lock. Otherwise two callers could
        // both read the same handle before either cleared it, and both would return it.
        ContextInstanceHandle instance = this._65;
        // An empty slot is left as it is, so a call on it writes nothing.
        if (instance != null) {
            // Because _65 is volatile, a thread that reads it without taking _65l still sees this
            // null once the write is done.
            this._65 = null;
        }
        // Any step added between lock() and here must not throw: unlock() is not in a finally
        // block, so a throw would leave _65l held and block every later call.
        lock.unlock();
        // The handle is returned after the lock is released, and _65 no longer refers to it.
        return instance;
    }

    /**
     * As r65, for _66 and _66l.
     */
    private ContextInstanceHandle r66() {
        final Lock lock = this._66l;
        lock.lock();
        ContextInstanceHandle instance = this._66;
        if (instance != null) {
            this._66 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _67 and _67l.
     */
    private ContextInstanceHandle r67() {
        final Lock lock = this._67l;
        lock.lock();
        ContextInstanceHandle instance = this._67;
        if (instance != null) {
            this._67 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _68 and _68l.
     */
    private ContextInstanceHandle r68() {
        final Lock lock = this._68l;
        lock.lock();
        ContextInstanceHandle instance = this._68;
        if (instance != null) {
            this._68 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _69 and _69l.
     */
    private ContextInstanceHandle r69() {
        final Lock lock = this._69l;
        lock.lock();
        ContextInstanceHandle instance = this._69;
        if (instance != null) {
            this._69 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _70 and _70l.
     */
    private ContextInstanceHandle r70() {
        final Lock lock = this._70l;
        lock.lock();
        ContextInstanceHandle instance = this._70;
        if (instance != null) {
            this._70 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _71 and _71l.
     */
    private ContextInstanceHandle r71() {
        final Lock lock = this._71l;
        lock.lock();
        ContextInstanceHandle instance = this._71;
        if (instance != null) {
            this._71 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _72 and _72l.
     */
    private ContextInstanceHandle r72() {
        final Lock lock = this._72l;
        lock.lock();
        ContextInstanceHandle instance = this._72;
        if (instance != null) {
            this._72 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _73 and _73l.
     */
    private ContextInstanceHandle r73() {
        final Lock lock = this._73l;
        lock.lock();
        ContextInstanceHandle instance = this._73;
        if (instance != null) {
            this._73 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _74 and _74l.
     */
    private ContextInstanceHandle r74() {
        final Lock lock = this._74l;
        lock.lock();
        ContextInstanceHandle instance = this._74;
        if (instance != null) {
            this._74 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _75 and _75l.
     */
    private ContextInstanceHandle r75() {
        final Lock lock = this._75l;
        lock.lock();
        ContextInstanceHandle instance = this._75;
        if (instance != null) {
            this._75 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _76 and _76l.
     */
    private ContextInstanceHandle r76() {
        final Lock lock = this._76l;
        lock.lock();
        ContextInstanceHandle instance = this._76;
        if (instance != null) {
            this._76 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _77 and _77l.
     */
    private ContextInstanceHandle r77() {
        final Lock lock = this._77l;
        lock.lock();
        ContextInstanceHandle instance = this._77;
        if (instance != null) {
            this._77 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _78 and _78l.
     */
    private ContextInstanceHandle r78() {
        final Lock lock = this._78l;
        lock.lock();
        ContextInstanceHandle instance = this._78;
        if (instance != null) {
            this._78 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _79 and _79l.
     */
    private ContextInstanceHandle r79() {
        final Lock lock = this._79l;
        lock.lock();
        ContextInstanceHandle instance = this._79;
        if (instance != null) {
            this._79 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _80 and _80l.
     */
    private ContextInstanceHandle r80() {
        final Lock lock = this._80l;
        lock.lock();
        ContextInstanceHandle instance = this._80;
        if (instance != null) {
            this._80 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _81 and _81l.
     */
    private ContextInstanceHandle r81() {
        final Lock lock = this._81l;
        lock.lock();
        ContextInstanceHandle instance = this._81;
        if (instance != null) {
            this._81 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _82 and _82l.
     */
    private ContextInstanceHandle r82() {
        final Lock lock = this._82l;
        lock.lock();
        ContextInstanceHandle instance = this._82;
        if (instance != null) {
            this._82 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _83 and _83l.
     */
    private ContextInstanceHandle r83() {
        final Lock lock = this._83l;
        lock.lock();
        ContextInstanceHandle instance = this._83;
        if (instance != null) {
            this._83 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _84 and _84l.
     */
    private ContextInstanceHandle r84() {
        final Lock lock = this._84l;
        lock.lock();
        ContextInstanceHandle instance = this._84;
        if (instance != null) {
            this._84 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _85 and _85l.
     */
    private ContextInstanceHandle r85() {
        final Lock lock = this._85l;
        lock.lock();
        ContextInstanceHandle instance = this._85;
        if (instance != null) {
            this._85 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _86 and _86l.
     */
    private ContextInstanceHandle r86() {
        final Lock lock = this._86l;
        lock.lock();
        ContextInstanceHandle instance = this._86;
        if (instance != null) {
            this._86 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _87 and _87l.
     */
    private ContextInstanceHandle r87() {
        final Lock lock = this._87l;
        lock.lock();
        ContextInstanceHandle instance = this._87;
        if (instance != null) {
            this._87 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _88 and _88l.
     */
    private ContextInstanceHandle r88() {
        final Lock lock = this._88l;
        lock.lock();
        ContextInstanceHandle instance = this._88;
        if (instance != null) {
            this._88 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _89 and _89l.
     */
    private ContextInstanceHandle r89() {
        final Lock lock = this._89l;
        lock.lock();
        ContextInstanceHandle instance = this._89;
        if (instance != null) {
            this._89 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _90 and _90l.
     */
    private ContextInstanceHandle r90() {
        final Lock lock = this._90l;
        lock.lock();
        ContextInstanceHandle instance = this._90;
        if (instance != null) {
            this._90 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _91 and _91l.
     */
    private ContextInstanceHandle r91() {
        final Lock lock = this._91l;
        lock.lock();
        ContextInstanceHandle instance = this._91;
        if (instance != null) {
            this._91 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _92 and _92l.
     */
    private ContextInstanceHandle r92() {
        final Lock lock = this._92l;
        lock.lock();
        ContextInstanceHandle instance = this._92;
        if (instance != null) {
            this._92 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _93 and _93l.
     */
    private ContextInstanceHandle r93() {
        final Lock lock = this._93l;
        lock.lock();
        ContextInstanceHandle instance = this._93;
        if (instance != null) {
            this._93 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _94 and _94l.
     */
    private ContextInstanceHandle r94() {
        final Lock lock = this._94l;
        lock.lock();
        ContextInstanceHandle instance = this._94;
        if (instance != null) {
            this._94 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _95 and _95l.
     */
    private ContextInstanceHandle r95() {
        final Lock lock = this._95l;
        lock.lock();
        ContextInstanceHandle instance = this._95;
        if (instance != null) {
            this._95 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _96 and _96l.
     */
    private ContextInstanceHandle r96() {
        final Lock lock = this._96l;
        lock.lock();
        ContextInstanceHandle instance = this._96;
        if (instance != null) {
            this._96 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _97 and _97l.
     */
    private ContextInstanceHandle r97() {
        final Lock lock = this._97l;
        lock.lock();
        ContextInstanceHandle instance = this._97;
        if (instance != null) {
            this._97 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _98 and _98l.
     */
    private ContextInstanceHandle r98() {
        final Lock lock = this._98l;
        lock.lock();
        ContextInstanceHandle instance = this._98;
        if (instance != null) {
            this._98 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _99 and _99l.
     */
    private ContextInstanceHandle r99() {
        final Lock lock = this._99l;
        lock.lock();
        ContextInstanceHandle instance = this._99;
        if (instance != null) {
            this._99 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _100 and _100l.
     */
    private ContextInstanceHandle r100() {
        final Lock lock = this._100l;
        lock.lock();
        ContextInstanceHandle instance = this._100;
        if (instance != null) {
            this._100 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _101 and _101l.
     */
    private ContextInstanceHandle r101() {
        final Lock lock = this._101l;
        lock.lock();
        ContextInstanceHandle instance = this._101;
        if (instance != null) {
            this._101 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _102 and _102l.
     */
    private ContextInstanceHandle r102() {
        final Lock lock = this._102l;
        lock.lock();
        ContextInstanceHandle instance = this._102;
        if (instance != null) {
            this._102 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _103 and _103l.
     */
    private ContextInstanceHandle r103() {
        final Lock lock = this._103l;
        lock.lock();
        ContextInstanceHandle instance = this._103;
        if (instance != null) {
            this._103 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _104 and _104l.
     */
    private ContextInstanceHandle r104() {
        final Lock lock = this._104l;
        lock.lock();
        ContextInstanceHandle instance = this._104;
        if (instance != null) {
            this._104 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _105 and _105l.
     */
    private ContextInstanceHandle r105() {
        final Lock lock = this._105l;
        lock.lock();
        ContextInstanceHandle instance = this._105;
        if (instance != null) {
            this._105 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _106 and _106l.
     */
    private ContextInstanceHandle r106() {
        final Lock lock = this._106l;
        lock.lock();
        ContextInstanceHandle instance = this._106;
        if (instance != null) {
            this._106 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _107 and _107l.
     */
    private ContextInstanceHandle r107() {
        final Lock lock = this._107l;
        lock.lock();
        ContextInstanceHandle instance = this._107;
        if (instance != null) {
            this._107 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _108 and _108l.
     */
    private ContextInstanceHandle r108() {
        final Lock lock = this._108l;
        lock.lock();
        ContextInstanceHandle instance = this._108;
        if (instance != null) {
            this._108 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _109 and _109l.
     */
    private ContextInstanceHandle r109() {
        final Lock lock = this._109l;
        lock.lock();
        ContextInstanceHandle instance = this._109;
        if (instance != null) {
            this._109 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _110 and _110l.
     */
    private ContextInstanceHandle r110() {
        final Lock lock = this._110l;
        lock.lock();
        ContextInstanceHandle instance = this._110;
        if (instance != null) {
            this._110 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _111 and _111l.
     */
    private ContextInstanceHandle r111() {
        final Lock lock = this._111l;
        lock.lock();
        ContextInstanceHandle instance = this._111;
        if (instance != null) {
            this._111 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _112 and _112l.
     */
    private ContextInstanceHandle r112() {
        final Lock lock = this._112l;
        lock.lock();
        ContextInstanceHandle instance = this._112;
        if (instance != null) {
            this._112 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _113 and _113l.
     */
    private ContextInstanceHandle r113() {
        final Lock lock = this._113l;
        lock.lock();
        ContextInstanceHandle instance = this._113;
        if (instance != null) {
            this._113 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * As r65, for _114 and _114l.
     */
    private ContextInstanceHandle r114() {
        final Lock lock = this._114l;
        lock.lock();
        ContextInstanceHandle instance = this._114;
        if (instance != null) {
            this._114 = null;
        }
        lock.unlock();
        return instance;
    }
}
