/*
 * Keeps one lazily created ContextInstanceHandle per bean identifier in 115 volatile slots, _0 to
 * _114, each paired with its own ReentrantLock built in the constructor. The public lookups switch
 * on identifier.hashCode() and confirm the match with String.equals. computeIfAbsent sends a match
 * to a cN method that fills the slot at most once using double-checked locking, getIfPresent reads
 * the slot without locking, and remove sends it to an rN method that clears the slot under its
 * lock. getAllPresent and removeEach take every lock through lockAll, in one fixed order, to
 * snapshot or empty all slots, and release them with unlockAll before building the set or calling
 * the consumer.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Generated class that holds per-slot context instance handles and their matching locks.
 * The constructor creates the locks.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances
        implements ContextInstances {

    /**
     * Handle for slot 0, where null means empty. It is written only while _0l is held (by c0, r0
     * and removeEach), but c0's fast path and getIfPresent read it without the lock. That is why
     * the field is volatile: a lock-free reader sees either null or a handle that was fully
     * stored.
     */
    private volatile ContextInstanceHandle<?> _0;

    /**
     * Guards every write to _0 and the creation of its handle. It is one of the 115 locks that
     * lockAll takes, and the first in its order.
     */
    private final Lock _0l;

    /**
     * Slot 1 follows the same pattern as every slot below: a volatile handle written under its
     * paired lock and read lock-free by getIfPresent and the fast path of its cN method.
     */
    private volatile ContextInstanceHandle<?> _1;

    /**
     * Lock for slot 1, taken 34th by lockAll, so the order in which locks are taken is not the
     * numeric order of the fields.
     */
    private final Lock _1l;

    private volatile ContextInstanceHandle<?> _2;

    private final Lock _2l;

    private volatile ContextInstanceHandle<?> _3;

    private final Lock _3l;

    private volatile ContextInstanceHandle<?> _4;

    private final Lock _4l;

    private volatile ContextInstanceHandle<?> _5;

    private final Lock _5l;

    private volatile ContextInstanceHandle<?> _6;

    private final Lock _6l;

    private volatile ContextInstanceHandle<?> _7;

    private final Lock _7l;

    private volatile ContextInstanceHandle<?> _8;

    private final Lock _8l;

    private volatile ContextInstanceHandle<?> _9;

    private final Lock _9l;

    private volatile ContextInstanceHandle<?> _10;

    private final Lock _10l;

    private volatile ContextInstanceHandle<?> _11;

    private final Lock _11l;

    private volatile ContextInstanceHandle<?> _12;

    private final Lock _12l;

    private volatile ContextInstanceHandle<?> _13;

    private final Lock _13l;

    private volatile ContextInstanceHandle<?> _14;

    private final Lock _14l;

    private volatile ContextInstanceHandle<?> _15;

    private final Lock _15l;

    private volatile ContextInstanceHandle<?> _16;

    private final Lock _16l;

    private volatile ContextInstanceHandle<?> _17;

    private final Lock _17l;

    private volatile ContextInstanceHandle<?> _18;

    private final Lock _18l;

    private volatile ContextInstanceHandle<?> _19;

    private final Lock _19l;

    private volatile ContextInstanceHandle<?> _20;

    private final Lock _20l;

    private volatile ContextInstanceHandle<?> _21;

    private final Lock _21l;

    private volatile ContextInstanceHandle<?> _22;

    private final Lock _22l;

    private volatile ContextInstanceHandle<?> _23;

    private final Lock _23l;

    private volatile ContextInstanceHandle<?> _24;

    private final Lock _24l;

    private volatile ContextInstanceHandle<?> _25;

    private final Lock _25l;

    private volatile ContextInstanceHandle<?> _26;

    private final Lock _26l;

    private volatile ContextInstanceHandle<?> _27;

    private final Lock _27l;

    private volatile ContextInstanceHandle<?> _28;

    private final Lock _28l;

    private volatile ContextInstanceHandle<?> _29;

    private final Lock _29l;

    private volatile ContextInstanceHandle<?> _30;

    private final Lock _30l;

    private volatile ContextInstanceHandle<?> _31;

    private final Lock _31l;

    private volatile ContextInstanceHandle<?> _32;

    private final Lock _32l;

    private volatile ContextInstanceHandle<?> _33;

    private final Lock _33l;

    private volatile ContextInstanceHandle<?> _34;

    private final Lock _34l;

    private volatile ContextInstanceHandle<?> _35;

    private final Lock _35l;

    private volatile ContextInstanceHandle<?> _36;

    private final Lock _36l;

    private volatile ContextInstanceHandle<?> _37;

    private final Lock _37l;

    private volatile ContextInstanceHandle<?> _38;

    private final Lock _38l;

    private volatile ContextInstanceHandle<?> _39;

    private final Lock _39l;

    private volatile ContextInstanceHandle<?> _40;

    private final Lock _40l;

    private volatile ContextInstanceHandle<?> _41;

    private final Lock _41l;

    private volatile ContextInstanceHandle<?> _42;

    private final Lock _42l;

    private volatile ContextInstanceHandle<?> _43;

    private final Lock _43l;

    private volatile ContextInstanceHandle<?> _44;

    private final Lock _44l;

    private volatile ContextInstanceHandle<?> _45;

    private final Lock _45l;

    private volatile ContextInstanceHandle<?> _46;

    private final Lock _46l;

    private volatile ContextInstanceHandle<?> _47;

    private final Lock _47l;

    private volatile ContextInstanceHandle<?> _48;

    private final Lock _48l;

    private volatile ContextInstanceHandle<?> _49;

    private final Lock _49l;

    private volatile ContextInstanceHandle<?> _50;

    private final Lock _50l;

    private volatile ContextInstanceHandle<?> _51;

    private final Lock _51l;

    private volatile ContextInstanceHandle<?> _52;

    private final Lock _52l;

    private volatile ContextInstanceHandle<?> _53;

    private final Lock _53l;

    private volatile ContextInstanceHandle<?> _54;

    private final Lock _54l;

    private volatile ContextInstanceHandle<?> _55;

    private final Lock _55l;

    private volatile ContextInstanceHandle<?> _56;

    private final Lock _56l;

    private volatile ContextInstanceHandle<?> _57;

    private final Lock _57l;

    private volatile ContextInstanceHandle<?> _58;

    private final Lock _58l;

    private volatile ContextInstanceHandle<?> _59;

    private final Lock _59l;

    private volatile ContextInstanceHandle<?> _60;

    private final Lock _60l;

    private volatile ContextInstanceHandle<?> _61;

    private final Lock _61l;

    private volatile ContextInstanceHandle<?> _62;

    private final Lock _62l;

    private volatile ContextInstanceHandle<?> _63;

    private final Lock _63l;

    private volatile ContextInstanceHandle<?> _64;

    private final Lock _64l;

    private volatile ContextInstanceHandle<?> _65;

    private final Lock _65l;

    private volatile ContextInstanceHandle<?> _66;

    private final Lock _66l;

    private volatile ContextInstanceHandle<?> _67;

    private final Lock _67l;

    private volatile ContextInstanceHandle<?> _68;

    private final Lock _68l;

    private volatile ContextInstanceHandle<?> _69;

    private final Lock _69l;

    private volatile ContextInstanceHandle<?> _70;

    private final Lock _70l;

    private volatile ContextInstanceHandle<?> _71;

    private final Lock _71l;

    private volatile ContextInstanceHandle<?> _72;

    private final Lock _72l;

    private volatile ContextInstanceHandle<?> _73;

    private final Lock _73l;

    private volatile ContextInstanceHandle<?> _74;

    private final Lock _74l;

    private volatile ContextInstanceHandle<?> _75;

    private final Lock _75l;

    private volatile ContextInstanceHandle<?> _76;

    private final Lock _76l;

    private volatile ContextInstanceHandle<?> _77;

    private final Lock _77l;

    private volatile ContextInstanceHandle<?> _78;

    private final Lock _78l;

    private volatile ContextInstanceHandle<?> _79;

    private final Lock _79l;

    private volatile ContextInstanceHandle<?> _80;

    private final Lock _80l;

    private volatile ContextInstanceHandle<?> _81;

    private final Lock _81l;

    private volatile ContextInstanceHandle<?> _82;

    private final Lock _82l;

    private volatile ContextInstanceHandle<?> _83;

    private final Lock _83l;

    private volatile ContextInstanceHandle<?> _84;

    private final Lock _84l;

    private volatile ContextInstanceHandle<?> _85;

    private final Lock _85l;

    private volatile ContextInstanceHandle<?> _86;

    private final Lock _86l;

    private volatile ContextInstanceHandle<?> _87;

    private final Lock _87l;

    private volatile ContextInstanceHandle<?> _88;

    private final Lock _88l;

    private volatile ContextInstanceHandle<?> _89;

    private final Lock _89l;

    private volatile ContextInstanceHandle<?> _90;

    private final Lock _90l;

    private volatile ContextInstanceHandle<?> _91;

    private final Lock _91l;

    private volatile ContextInstanceHandle<?> _92;

    private final Lock _92l;

    private volatile ContextInstanceHandle<?> _93;

    private final Lock _93l;

    private volatile ContextInstanceHandle<?> _94;

    private final Lock _94l;

    private volatile ContextInstanceHandle<?> _95;

    private final Lock _95l;

    private volatile ContextInstanceHandle<?> _96;

    private final Lock _96l;

    private volatile ContextInstanceHandle<?> _97;

    private final Lock _97l;

    private volatile ContextInstanceHandle<?> _98;

    private final Lock _98l;

    private volatile ContextInstanceHandle<?> _99;

    private final Lock _99l;

    private volatile ContextInstanceHandle<?> _100;

    private final Lock _100l;

    private volatile ContextInstanceHandle<?> _101;

    private final Lock _101l;

    private volatile ContextInstanceHandle<?> _102;

    private final Lock _102l;

    private volatile ContextInstanceHandle<?> _103;

    private final Lock _103l;

    private volatile ContextInstanceHandle<?> _104;

    private final Lock _104l;

    private volatile ContextInstanceHandle<?> _105;

    private final Lock _105l;

    private volatile ContextInstanceHandle<?> _106;

    private final Lock _106l;

    private volatile ContextInstanceHandle<?> _107;

    private final Lock _107l;

    private volatile ContextInstanceHandle<?> _108;

    private final Lock _108l;

    private volatile ContextInstanceHandle<?> _109;

    private final Lock _109l;

    private volatile ContextInstanceHandle<?> _110;

    private final Lock _110l;

    private volatile ContextInstanceHandle<?> _111;

    private final Lock _111l;

    private volatile ContextInstanceHandle<?> _112;

    private final Lock _112l;

    private volatile ContextInstanceHandle<?> _113;

    private final Lock _113l;

    /**
     * Highest-numbered slot. For a slot to be reachable and swept, it has to be named in the
     * switch tables of computeIfAbsent, getIfPresent and remove and in the lists of lockAll,
     * unlockAll, getAllPresent and removeEach.
     */
    private volatile ContextInstanceHandle<?> _114;

    /**
     * Lock for slot 114, taken 87th in lockAll's order.
     */
    private final Lock _114l;

    /**
     * Builds one ReentrantLock per slot before any other method can run. The handle fields keep
     * their default null, which every method reads as an empty slot.
     */
    public Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances() {
        // The lock fields are final, so the compiler rejects a constructor that leaves any of them
        // unassigned; a cN, rN or lockAll call therefore never sees a null lock.
        this._0l = new ReentrantLock();
        this._1l = new ReentrantLock();
        this._2l = new ReentrantLock();
        this._3l = new ReentrantLock();
        this._4l = new ReentrantLock();
        this._5l = new ReentrantLock();
        this._6l = new ReentrantLock();
        this._7l = new ReentrantLock();
        this._8l = new ReentrantLock();
        this._9l = new ReentrantLock();
        this._10l = new ReentrantLock();
        this._11l = new ReentrantLock();
        this._12l = new ReentrantLock();
        this._13l = new ReentrantLock();
        this._14l = new ReentrantLock();
        this._15l = new ReentrantLock();
        this._16l = new ReentrantLock();
        this._17l = new ReentrantLock();
        this._18l = new ReentrantLock();
        this._19l = new ReentrantLock();
        this._20l = new ReentrantLock();
        this._21l = new ReentrantLock();
        this._22l = new ReentrantLock();
        this._23l = new ReentrantLock();
        this._24l = new ReentrantLock();
        this._25l = new ReentrantLock();
        this._26l = new ReentrantLock();
        this._27l = new ReentrantLock();
        this._28l = new ReentrantLock();
        this._29l = new ReentrantLock();
        this._30l = new ReentrantLock();
        this._31l = new ReentrantLock();
        this._32l = new ReentrantLock();
        this._33l = new ReentrantLock();
        this._34l = new ReentrantLock();
        this._35l = new ReentrantLock();
        this._36l = new ReentrantLock();
        this._37l = new ReentrantLock();
        this._38l = new ReentrantLock();
        this._39l = new ReentrantLock();
        this._40l = new ReentrantLock();
        this._41l = new ReentrantLock();
        this._42l = new ReentrantLock();
        this._43l = new ReentrantLock();
        this._44l = new ReentrantLock();
        this._45l = new ReentrantLock();
        this._46l = new ReentrantLock();
        this._47l = new ReentrantLock();
        this._48l = new ReentrantLock();
        this._49l = new ReentrantLock();
        this._50l = new ReentrantLock();
        this._51l = new ReentrantLock();
        this._52l = new ReentrantLock();
        this._53l = new ReentrantLock();
        this._54l = new ReentrantLock();
        this._55l = new ReentrantLock();
        this._56l = new ReentrantLock();
        this._57l = new ReentrantLock();
        this._58l = new ReentrantLock();
        this._59l = new ReentrantLock();
        this._60l = new ReentrantLock();
        this._61l = new ReentrantLock();
        this._62l = new ReentrantLock();
        this._63l = new ReentrantLock();
        this._64l = new ReentrantLock();
        this._65l = new ReentrantLock();
        this._66l = new ReentrantLock();
        this._67l = new ReentrantLock();
        this._68l = new ReentrantLock();
        this._69l = new ReentrantLock();
        this._70l = new ReentrantLock();
        this._71l = new ReentrantLock();
        this._72l = new ReentrantLock();
        this._73l = new ReentrantLock();
        this._74l = new ReentrantLock();
        this._75l = new ReentrantLock();
        this._76l = new ReentrantLock();
        this._77l = new ReentrantLock();
        this._78l = new ReentrantLock();
        this._79l = new ReentrantLock();
        this._80l = new ReentrantLock();
        this._81l = new ReentrantLock();
        this._82l = new ReentrantLock();
        this._83l = new ReentrantLock();
        this._84l = new ReentrantLock();
        this._85l = new ReentrantLock();
        this._86l = new ReentrantLock();
        this._87l = new ReentrantLock();
        this._88l = new ReentrantLock();
        this._89l = new ReentrantLock();
        this._90l = new ReentrantLock();
        this._91l = new ReentrantLock();
        this._92l = new ReentrantLock();
        this._93l = new ReentrantLock();
        this._94l = new ReentrantLock();
        this._95l = new ReentrantLock();
        this._96l = new ReentrantLock();
        this._97l = new ReentrantLock();
        this._98l = new ReentrantLock();
        this._99l = new ReentrantLock();
        this._100l = new ReentrantLock();
        this._101l = new ReentrantLock();
        this._102l = new ReentrantLock();
        this._103l = new ReentrantLock();
        this._104l = new ReentrantLock();
        this._105l = new ReentrantLock();
        this._106l = new ReentrantLock();
        this._107l = new ReentrantLock();
        this._108l = new ReentrantLock();
        this._109l = new ReentrantLock();
        this._110l = new ReentrantLock();
        this._111l = new ReentrantLock();
        this._112l = new ReentrantLock();
        this._113l = new ReentrantLock();
        // Last lock, for slot 114. A slot added to the class needs its lock created here as well.
        this._114l = new ReentrantLock();
    }



    // Maps a bean identifier to the method that holds that bean's instance handle.
    @Override
    public ContextInstanceHandle computeIfAbsent(String identifier, Supplier creationalCtxSupplier) {
        // The try covers the whole lookup, so anything thrown leaves through rethrow$ as the same
        // object. That includes the IllegalArgumentException below, a NullPointerException from a
        // null identifier, and whatever a supplier throws inside a cN method.
        try {
            // Switching on the hash narrows the 115 candidates to at most one case. The equals
            // test in that case then confirms the exact string, because different strings can
            // share a hash. A null identifier fails on this call with a NullPointerException.
            switch(identifier.hashCode()) {
                // Every case has this shape. If the string differs despite the matching hash,
                // break leaves the switch and control falls to the throw below; otherwise the call
                // returns the slot's handle directly. For example, an identifier hashing to
                // -2146330053 reaches c85 only if it equals this literal.
                case -2146330053: if(!"YglqTxxslfAvQid-0Jixo3KKJp0".equals(identifier))break;return c85(creationalCtxSupplier);
                case -2132436602: if(!"8_76GnI0oMq_T-rPM7hiNcI1g3Q".equals(identifier))break;return c106(creationalCtxSupplier);
                case -2117975745: if(!"sU9Fe8H4ZUWUB8eppNQeV2RiHP4".equals(identifier))break;return c108(creationalCtxSupplier);
                case -2095657193: if(!"bLOSmNL8VJU9lQrmDRB0sFs5RdM".equals(identifier))break;return c29(creationalCtxSupplier);
                case -2051002142: if(!"fElRFemmO9WinCY6ga8DD4n8s78".equals(identifier))break;return c37(creationalCtxSupplier);
                case -1989822012: if(!"_xgBIQcTYVsuU3u-BosuQCVYzWg".equals(identifier))break;return c64(creationalCtxSupplier);
                case -1933470076: if(!"U2c2qm2WQk4EepXboDuZQKqla0o".equals(identifier))break;return c11(creationalCtxSupplier);
                case -1906824220: if(!"N80A159oF8msb0BBZG1sW4wdTGk".equals(identifier))break;return c110(creationalCtxSupplier);
                case -1794905367: if(!"G7SWXv1tXuOGUmx8tIToHkRUPVg".equals(identifier))break;return c81(creationalCtxSupplier);
                case -1765684999: if(!"EKv88Z3XgX-k7ANExaWImy2EVMI".equals(identifier))break;return c109(creationalCtxSupplier);
                case -1757039322: if(!"eaiDCWwbvtjN8u_iVgAXGSpYI70".equals(identifier))break;return c79(creationalCtxSupplier);
                case -1750714864: if(!"ugoaeOeAKvsM24Tq0hT7OvAZfDw".equals(identifier))break;return c93(creationalCtxSupplier);
                case -1713066027: if(!"OxMW0xOW_ty2qzMWfPBRolLb-LE".equals(identifier))break;return c47(creationalCtxSupplier);
                case -1695235826: if(!"XSe1t_HlDdKBOpG8eHX-DvULVME".equals(identifier))break;return c28(creationalCtxSupplier);
                case -1693541410: if(!"QdZg1cXs34dPRiG8Uz7lyUDudlo".equals(identifier))break;return c65(creationalCtxSupplier);
                case -1666834745: if(!"ckB8sJCfWnC-RQWcrfdBXlsl6yM".equals(identifier))break;return c35(creationalCtxSupplier);
                case -1637444009: if(!"uTEvKO3j_Xs8KUM9VeLX_4CYJ3E".equals(identifier))break;return c51(creationalCtxSupplier);
                case -1600779212: if(!"82fZyGNuI9w-9CTPtmdf9DTZ7YQ".equals(identifier))break;return c78(creationalCtxSupplier);
                case -1594858798: if(!"2wUS6DQvgfdRpGbSGrA_JdpAIQY".equals(identifier))break;return c5(creationalCtxSupplier);
                case -1586072911: if(!"GVXi9zZCSFMIXSfsMrQHUnGHJ3Q".equals(identifier))break;return c20(creationalCtxSupplier);
                case -1552345575: if(!"HBUlOC1yns3BUKuVJxjw_Eb_pjI".equals(identifier))break;return c48(creationalCtxSupplier);
                case -1527617293: if(!"LK6H3J-Y3-sz9-L0iSQLNQDuWUw".equals(identifier))break;return c0(creationalCtxSupplier);
                case -1403235350: if(!"x0MbaexYZYaS98lLHMOUnYo9utk".equals(identifier))break;return c12(creationalCtxSupplier);
                case -1326242619: if(!"3m-qSTknf63z9QexcQ0BMGveF_k".equals(identifier))break;return c96(creationalCtxSupplier);
                case -1312625646: if(!"hDXC6XtLwixrBpUKLDgjeXpnEmw".equals(identifier))break;return c3(creationalCtxSupplier);
                case -1276314906: if(!"TifFq2ImKr1PHTesT7EF1ycidao".equals(identifier))break;return c33(creationalCtxSupplier);
                case -1184809081: if(!"0vvtUUIPdeDRoNkGta-MC5MDAHY".equals(identifier))break;return c38(creationalCtxSupplier);
                case -1166913725: if(!"-PlsCkUOYKC7qNOzCnKclJqQ-zk".equals(identifier))break;return c49(creationalCtxSupplier);
                case -1166064063: if(!"F0v5YUlS8BO_PFti8-bxng5cGTQ".equals(identifier))break;return c46(creationalCtxSupplier);
                case -1138083854: if(!"EC0aG9RkiYLO1hHVue3HmT5q2GA".equals(identifier))break;return c31(creationalCtxSupplier);
                case -1085675030: if(!"nGH4X4BJZQn9lwys2TidhYSZeIs".equals(identifier))break;return c41(creationalCtxSupplier);
                case -1062265702: if(!"4BrGL4VZwpL51t0wRolZ-rvU8MY".equals(identifier))break;return c26(creationalCtxSupplier);
                case -1037057894: if(!"lxOXNMe-Wwf293p0SWFy4WOYZKQ".equals(identifier))break;return c43(creationalCtxSupplier);
                case -921391750: if(!"35e3Je7jxIWuqvLTEKdHVxH_JZg".equals(identifier))break;return c88(creationalCtxSupplier);
                case -804283063: if(!"d3OszmtYcfJEgu_EqbsiytgZg5I".equals(identifier))break;return c84(creationalCtxSupplier);
                case -755494548: if(!"soAGx3n0YaRbzKFLb6JOM5gElK8".equals(identifier))break;return c30(creationalCtxSupplier);
                case -755421199: if(!"75M7zQWtGaiQcEAX3C4kZM3_dj4".equals(identifier))break;return c89(creationalCtxSupplier);
                case -560637856: if(!"fKrjQ4i4_FUPC6mOar4zT_D8Zr0".equals(identifier))break;return c58(creationalCtxSupplier);
                case -550197737: if(!"LzRNLSdK5grbhtk3GLWmEjD1x5o".equals(identifier))break;return c27(creationalCtxSupplier);
                case -535163354: if(!"Oy45YXEKmYy6lV0kKHZZtj4zZ6Y".equals(identifier))break;return c4(creationalCtxSupplier);
                case -526485289: if(!"O44xqfZTkcC3dqq-wxyUKvLsM7Y".equals(identifier))break;return c57(creationalCtxSupplier);
                case -518710634: if(!"Wbm5RmdkQISNovyD_Nms47--whY".equals(identifier))break;return c98(creationalCtxSupplier);
                case -507431864: if(!"OFq2nny1ISlyoY3ewJdNIXXadso".equals(identifier))break;return c44(creationalCtxSupplier);
                case -476645230: if(!"E9Cw8c-l-RiEIr2XWR5Dp7fdT2A".equals(identifier))break;return c7(creationalCtxSupplier);
                case -465454099: if(!"vp275ZZxGKm2mmG97dNkv007YMI".equals(identifier))break;return c91(creationalCtxSupplier);
                case -418968210: if(!"GKLq_qN4wflerIK4VH1selGobog".equals(identifier))break;return c61(creationalCtxSupplier);
                case -324152851: if(!"bVmsBXgJUD_9Jucl8DYobzetfeE".equals(identifier))break;return c1(creationalCtxSupplier);
                case -304689256: if(!"tiPR0kHhHow9dNk-tHLzAJ2G9io".equals(identifier))break;return c101(creationalCtxSupplier);
                case -271406519: if(!"tNZ0r1ups8CkwxKCpwZ28ti_Hn0".equals(identifier))break;return c59(creationalCtxSupplier);
                case -207330885: if(!"ZXwFEOvSF-j8iFtVjFVdIb6ny2w".equals(identifier))break;return c62(creationalCtxSupplier);
                case -169625114: if(!"M7qOEPDx1g8MpqSVR_F85wTMOnU".equals(identifier))break;return c23(creationalCtxSupplier);
                case -130384249: if(!"Pxozuu8JhT4MalvHPZSs1dO5MT8".equals(identifier))break;return c53(creationalCtxSupplier);
                case -59307498: if(!"k4F3qB0XfYtSKBA5WsxBMbtU8OU".equals(identifier))break;return c8(creationalCtxSupplier);
                // The case labels are sorted by ascending hash. This is the last negative value,
                // -1662340 for slot 111, and every case after it is positive.
                case -1662340: if(!"sqqLi56D50iCdXmOjyjPSAxbLu0".equals(identifier))break;return c111(creationalCtxSupplier);
                case 10338325: if(!"1UExzo4padT3rXQPXZsKrr8S9mM".equals(identifier))break;return c19(creationalCtxSupplier);
                case 55100514: if(!"9w8TwzWyfIa2uARjBZz0y9RoM6M".equals(identifier))break;return c82(creationalCtxSupplier);
                case 67086294: if(!"0Dll_VBZdkjElnGcpvC_dnJmNmg".equals(identifier))break;return c80(creationalCtxSupplier);
                case 83635727: if(!"TgpnoHuvxGZnFEVABgSNexk7qxM".equals(identifier))break;return c22(creationalCtxSupplier);
                case 93798089: if(!"i5R3wKLxUqp2-6Q1TOybxgQ-Fek".equals(identifier))break;return c92(creationalCtxSupplier);
                case 103815931: if(!"WkMPEOEYLUio2fqXRlHpFrZVRcU".equals(identifier))break;return c73(creationalCtxSupplier);
                case 115315015: if(!"yOcMB2_-6P-O-Ztm6c6KcAnyuvs".equals(identifier))break;return c67(creationalCtxSupplier);
                case 162205094: if(!"jvP98NQIMZsaxhvX1VK6WnUnRl0".equals(identifier))break;return c50(creationalCtxSupplier);
                case 184322266: if(!"1-BCqre06_aadG0GYUZKAyurhYY".equals(identifier))break;return c36(creationalCtxSupplier);
                case 240923722: if(!"wHucDPoVgATG98d8NdvALz__gcg".equals(identifier))break;return c45(creationalCtxSupplier);
                case 243538259: if(!"NucIIkergP88STRTAZ-71kuOhf0".equals(identifier))break;return c52(creationalCtxSupplier);
                case 246984193: if(!"eN8EoyP6lUK5eyfbMvTzy9NuFys".equals(identifier))break;return c60(creationalCtxSupplier);
                case 276313181: if(!"7QUJ3LcQnYCDdrctEKb4m-mcGrw".equals(identifier))break;return c6(creationalCtxSupplier);
                case 377949639: if(!"WFnlldjPiQuEQBxIiKbAh9iGxQU".equals(identifier))break;return c15(creationalCtxSupplier);
                case 428619453: if(!"3h0RwO30CHo6rN3NOshtPVy3WRw".equals(identifier))break;return c105(creationalCtxSupplier);
                case 431307209: if(!"AWg1LkqT6PC65HkphdYYs_jv7g4".equals(identifier))break;return c90(creationalCtxSupplier);
                case 512266284: if(!"Uv1ukG8lW0puQiF0n_RcIiTigpA".equals(identifier))break;return c107(creationalCtxSupplier);
                case 541994933: if(!"FkSQP4y8xApa46DGtzxqH6CcgqQ".equals(identifier))break;return c9(creationalCtxSupplier);
                case 567095549: if(!"e0FZgIEcWH5dNKzMyVrTYriQ7rg".equals(identifier))break;return c71(creationalCtxSupplier);
                case 626178294: if(!"Vsp6B9SLujxSEqFjeVOCDcn1CZg".equals(identifier))break;return c86(creationalCtxSupplier);
                case 646407818: if(!"WWtM5c2A1QS-9yYrIHPKKsZAJCU".equals(identifier))break;return c94(creationalCtxSupplier);
                case 650755537: if(!"b3lr-I9_Xe7wfXpMR2ddBXerXhY".equals(identifier))break;return c25(creationalCtxSupplier);
                case 661489953: if(!"WUm8u1yr0yR-xkUMB0s3xXowBn0".equals(identifier))break;return c77(creationalCtxSupplier);
                case 755034994: if(!"xqeTjLDPAq7ccHDOsWTr32jrgWM".equals(identifier))break;return c103(creationalCtxSupplier);
                case 761481479: if(!"d9cn059waT8WnVFXfz0nHWF7PyQ".equals(identifier))break;return c63(creationalCtxSupplier);
                case 781068864: if(!"t72tP--MW7W8VPWhSg0LZAcKJ6Y".equals(identifier))break;return c18(creationalCtxSupplier);
                case 832410124: if(!"Pn4Vt51SJF9pyV1diz4pwHm0XFA".equals(identifier))break;return c113(creationalCtxSupplier);
                case 950046009: if(!"EItKcAShWxisOgJf-ZlBPHZm2n0".equals(identifier))break;return c21(creationalCtxSupplier);
                case 989657155: if(!"9u_Z7g4fipkAUXOy90vzQAv15nE".equals(identifier))break;return c75(creationalCtxSupplier);
                case 1172835653: if(!"Jaa1pHG9H0nmA0FFgGgJqlTLhgA".equals(identifier))break;return c76(creationalCtxSupplier);
                case 1229574648: if(!"oTWXcdubzFK43xkSyOpOWpu26m0".equals(identifier))break;return c16(creationalCtxSupplier);
                case 1231027843: if(!"ivcTeShHgzF1vpqF4_KVHTRQmSc".equals(identifier))break;return c2(creationalCtxSupplier);
                case 1249140835: if(!"7weXgYHcaRck_k2l7dGKfXZMdD8".equals(identifier))break;return c112(creationalCtxSupplier);
                case 1269132383: if(!"8atBa7_b50czJS7gWTv9qSt8_no".equals(identifier))break;return c14(creationalCtxSupplier);
                case 1303423215: if(!"r_KSpg8ubODj35-LExTieWXbxwo".equals(identifier))break;return c13(creationalCtxSupplier);
                case 1347339831: if(!"vED8WTsLJuxhP6Ll6FiAGv2_86s".equals(identifier))break;return c104(creationalCtxSupplier);
                case 1364077425: if(!"ACOMNDiJe2n9u5kz2z41JyxvC9w".equals(identifier))break;return c74(creationalCtxSupplier);
                case 1372612196: if(!"_EVvTrklKK_z0qHhkjnDJlzJM54".equals(identifier))break;return c17(creationalCtxSupplier);
                case 1380683774: if(!"v_7SRpjq2OQAfQxAolpx3aY9qbM".equals(identifier))break;return c40(creationalCtxSupplier);
                case 1423996595: if(!"KTIqbF5GgtTvmkGEbqrjqWaaZ-E".equals(identifier))break;return c55(creationalCtxSupplier);
                case 1426129857: if(!"54VvCHkeZmgX_opMwgqX7aNYBv0".equals(identifier))break;return c24(creationalCtxSupplier);
                case 1566039717: if(!"Xx3Ab7mu3aFVkupNngL6-csxDeU".equals(identifier))break;return c39(creationalCtxSupplier);
                case 1639859269: if(!"urBPE8Z6eCnLiEfTq2ZfxRbZpMA".equals(identifier))break;return c87(creationalCtxSupplier);
                case 1643062000: if(!"c3Yftj6MhhU-_LdcuEW8jP04YiI".equals(identifier))break;return c34(creationalCtxSupplier);
                case 1733245666: if(!"ZLdgcJF2_7Tm1zsRqSkgnF9dAQ4".equals(identifier))break;return c66(creationalCtxSupplier);
                case 1735730050: if(!"QWa1NkT06QWq1u2j8BQ1zYAp_Xs".equals(identifier))break;return c72(creationalCtxSupplier);
                case 1737749217: if(!"Ym8_Kfe2mnjWIBaINPK4qY20fus".equals(identifier))break;return c97(creationalCtxSupplier);
                case 1860188706: if(!"np1skA_EYnI66imXszd1zPzq2g8".equals(identifier))break;return c95(creationalCtxSupplier);
                case 1873634126: if(!"0rCd_RqyRzYSrIqKgkwgv58SsSM".equals(identifier))break;return c99(creationalCtxSupplier);
                case 1886144618: if(!"5GufcdxZqP0BcKz1aBt4oH6FveY".equals(identifier))break;return c42(creationalCtxSupplier);
                case 1894441351: if(!"AnjpJ_VkVIJGl9v6iOwZ_7LVFSY".equals(identifier))break;return c69(creationalCtxSupplier);
                case 1895754794: if(!"Lt53lPebM1odKIDz3eraLTKh-a8".equals(identifier))break;return c32(creationalCtxSupplier);
                case 1929819580: if(!"Ly1M_jXJtinTvrqFDvbMm7TSXGc".equals(identifier))break;return c114(creationalCtxSupplier);
                case 1933543764: if(!"6Uun3SAtOOjVZMQLJY53nz68sXY".equals(identifier))break;return c68(creationalCtxSupplier);
                case 1951574261: if(!"j0hpinrovEeMMNPv1bQxlyTN4yg".equals(identifier))break;return c10(creationalCtxSupplier);
                case 1952845451: if(!"-1BI4HHATSHS7L_W0q9PFZHrc4A".equals(identifier))break;return c56(creationalCtxSupplier);
                case 1975189302: if(!"WtK7Ijp_J0Jxh6TD0MkCjcSq9qE".equals(identifier))break;return c100(creationalCtxSupplier);
                case 1980860322: if(!"-IKPl2ySkS-h5ruXwec7vqbVx98".equals(identifier))break;return c83(creationalCtxSupplier);
                case 2045910795: if(!"DBxvCbEpIOWisg2lKSnnizB7Lrk".equals(identifier))break;return c70(creationalCtxSupplier);
                case 2101821149: if(!"KhHBKqnvQ8iUL81R9ObozepX9Lk".equals(identifier))break;return c54(creationalCtxSupplier);
                // Last case: slot 102, with the largest hash value in the table, 2110569865.
                case 2110569865: if(!"wO5FjpagEewb2RhDOaJZ6lf4ffk".equals(identifier))break;return c102(creationalCtxSupplier);
            }
            // Reached for any identifier that has no case, or whose case string does not match. No
            // slot is touched and the supplier is not called.
            throw new IllegalArgumentException("Unknown bean identifier");
        } catch(java.lang.Throwable failure) {
            // rethrow$ throws the caught Throwable itself, so the throw keyword here only
            // satisfies the compiler; no RuntimeException is ever returned from it.
            throw rethrow$(failure);
        }
    }


    /**
     * Generated class that caches context instance handles in numbered slots. Each slot pairs a
     * volatile handle field with a lock, and the getter methods create a slot's handle on first use
     * under that lock.
     */

    private ContextInstanceHandle c0(Supplier supplier) {
        // Slot 0, matched by hash -1527617293. This volatile read is the fast path: once the slot
        // holds a handle, later calls return it without taking _0l.
        ContextInstanceHandle handle = _0;
        // Only an empty slot goes on to lock, and two threads can both reach this point for the
        // same slot at the same time.
        if (handle == null) {
            Lock lock = _0l;
            // Blocks while another thread is creating this slot's handle, or while getAllPresent
            // or removeEach hold every lock through lockAll, where _0l comes first.
            lock.lock();
            try {
                // Re-read under the lock. If the thread that held _0l before this one already
                // filled the slot, the supplier is not called a second time.
                handle = _0;
                if (handle == null) {
                    // The supplier runs while the lock is held, so at most one supplier call per
                    // slot is in progress at a time. If it returns null the slot stays empty and
                    // the next call runs the supplier again. A result that is not a
                    // ContextInstanceHandle fails the cast with ClassCastException.
                    _0 = (ContextInstanceHandle) supplier.get();
                }
            } finally {
                // In finally, so the lock is released even when the supplier or the cast throws.
                // The slot is then still null, and the exception leaves through computeIfAbsent's
                // rethrow$.
                lock.unlock();
            }
            // Returns the field, not the local. On this path the local holds the null read before
            // locking whenever this thread was the one that stored the handle.
            return _0;
        }
        // Fast-path result: the handle seen by the first volatile read.
        return handle;
    }

    private ContextInstanceHandle c1(Supplier supplier) {
        // Slot 1, reached from the computeIfAbsent case for hash -324152851; its lock is the 34th
        // taken by lockAll. Once stored, the handle stays until r1 or removeEach clears the slot.
        // The next call after that runs the supplier again for a new handle.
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

    private ContextInstanceHandle c2(Supplier supplier) {
        // Slot 2, reached from the case for hash 1231027843 and locked 101st by lockAll. Because
        // the first read takes no lock, a filled slot is returned without touching _2l at all,
        // which is the usual path after the first call.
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

    private ContextInstanceHandle c3(Supplier supplier) {
        // Slot 3, hash -1312625646, 96th in lockAll. While getAllPresent or removeEach hold every
        // lock, a call here still returns at once if the slot is filled; only an empty slot has to
        // wait for unlockAll.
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

    private ContextInstanceHandle c4(Supplier supplier) {
        // Slot 4, hash -535163354, 31st in lockAll. getIfPresent reads _4 without this lock, so it
        // reports null for this identifier until this method has stored a handle.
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

    private ContextInstanceHandle c5(Supplier supplier) {
        // Slot 5, hash -1594858798, 15th in lockAll. When two first callers race, both may read
        // null here, but only the one that gets _5l first runs the supplier. The other re-reads
        // the field under the lock, finds the handle and skips creation.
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

    private ContextInstanceHandle c6(Supplier supplier) {
        // Slot 6, hash 276313181, 18th in lockAll. The store to the volatile _6 happens while the
        // lock is held and before the unlock. The final read after unlocking therefore returns the
        // handle stored by this call or by a competing one.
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

    private ContextInstanceHandle c7(Supplier supplier) {
        // Slot 7, hash -476645230, third in lockAll. A handle returned here stays with the caller
        // even if removeEach or r7 later clears _7; clearing only drops this object's reference to
        // it.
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

    private ContextInstanceHandle c8(Supplier supplier) {
        // Slot 8, hash -59307498, 46th in lockAll. The supplier is called only on the slow path,
        // so a supplier with side effects runs once per fill of the slot, not once per call.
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

    private ContextInstanceHandle c9(Supplier supplier) {
        // Slot 9, hash 541994933, 113th in lockAll. If the supplier throws, the finally block
        // releases _9l and the slot stays null. The exception leaves through computeIfAbsent
        // unchanged, and the next call retries creation.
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

    private ContextInstanceHandle c10(Supplier supplier) {
        // Slot 10, hash 1951574261, 75th in lockAll. Copying the volatile field into a local lets
        // the fast path test and return the same value with a single volatile read.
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

    private ContextInstanceHandle c11(Supplier supplier) {
        // Slot 11, hash -1933470076, 36th in lockAll. Each slot has its own lock, so creating this
        // handle never waits on a creation running in another slot's cN method.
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

    private ContextInstanceHandle c12(Supplier supplier) {
        // Slot 12, hash -1403235350, 84th in lockAll. The supplier is a raw type, so the cast to
        // ContextInstanceHandle is the only type check on what it returns. Any other type raises
        // ClassCastException, and the finally still unlocks.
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

    private ContextInstanceHandle c13(Supplier supplier) {
        // Slot 13, hash 1303423215, 44th in lockAll. The supplier comes straight from
        // computeIfAbsent and is used only during this call; it is not stored, so a later fill
        // uses whatever supplier that later call passes.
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

    private ContextInstanceHandle c14(Supplier supplier) {
        // Slot 14, hash 1269132383, 111th in lockAll. A null supplier result leaves _14 null, so
        // this method returns null and the next call runs its supplier again.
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

    private ContextInstanceHandle c15(Supplier supplier) {
        // Slot 15, hash 377949639, 35th in lockAll. After r15 has cleared the slot, the next call
        // here finds null and creates a fresh handle; the removed one is not brought back.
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

    private ContextInstanceHandle c16(Supplier supplier) {
        // Slot 16, hash 1229574648, 79th in lockAll. The lock is held only while the slot is being
        // filled, so callers that find a handle already stored never contend for _16l.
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

    private ContextInstanceHandle c17(Supplier supplier) {
        // Slot 17, hash 1372612196, 81st in lockAll. Because r17 and removeEach also take _17l, a
        // clear cannot land between the re-check and the store below.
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

    private ContextInstanceHandle c18(Supplier supplier) {
        // Slot 18, hash 781068864, 95th in lockAll. A competing caller that blocked at the lock
        // returns the handle the first caller stored, so both get the same instance.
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

    private ContextInstanceHandle c19(Supplier supplier) {
        // Slot 19, hash 10338325, 60th in lockAll. Without the second read under the lock, every
        // thread that saw null before locking would run its own supplier and overwrite the earlier
        // handle.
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

    private ContextInstanceHandle c20(Supplier supplier) {
        // Slot 20, hash -1586072911, 93rd in lockAll. The local keeps the fast path's value and is
        // returned only when that first read already found a handle.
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

    private ContextInstanceHandle c21(Supplier supplier) {
        // Slot 21, hash 950046009, 66th in lockAll. ReentrantLock is reentrant, so a supplier that
        // calls back into this slot on the same thread passes the lock instead of blocking. That
        // nested call finds the slot still null and runs the supplier it was given.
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

    private ContextInstanceHandle c22(Supplier supplier) {
        // Slot 22, hash 83635727, 107th in lockAll. The volatile write is what lets getIfPresent
        // and the fast path of later calls see the new handle without taking _22l.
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

    private ContextInstanceHandle c23(Supplier supplier) {
        // Slot 23, hash -169625114, fourth in lockAll. A slow supplier keeps other creators of
        // this slot, r23 and any lockAll caller waiting for as long as it runs.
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

    private ContextInstanceHandle c24(Supplier supplier) {
        // Slot 24, hash 1426129857, 91st in lockAll. An empty slot is the only state that leads to
        // locking; a filled slot costs one volatile read.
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

    private ContextInstanceHandle c25(Supplier supplier) {
        // Slot 25, hash 650755537, 12th in lockAll. The handle stored here is what getAllPresent
        // collects and what removeEach passes to its consumer for this identifier.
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

    private ContextInstanceHandle c26(Supplier supplier) {
        // Slot 26, hash -1062265702, 28th in lockAll. If the supplier throws, _26 is left null and
        // the lock released, so a failed creation leaves nothing in the slot.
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

    private ContextInstanceHandle c27(Supplier supplier) {
        // Slot 27, hash -550197737, 17th in lockAll. The supplier's result is stored before
        // unlocking, so a thread waiting on _27l finds it during its re-check.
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

    private ContextInstanceHandle c28(Supplier supplier) {
        // Slot 28, hash -1695235826, 112th in lockAll. After unlocking, the result is read from
        // the field, because the local still holds the null from before locking when this thread
        // filled the slot.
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

    private ContextInstanceHandle c29(Supplier supplier) {
        // Slot 29, hash -2095657193, second in lockAll. The slot holds at most one handle, and
        // repeated calls with this identifier return that same handle until it is removed.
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

    private ContextInstanceHandle c30(Supplier supplier) {
        // Slot 30, hash -755494548, 64th in lockAll. Nothing here inspects the handle; whatever
        // non-null handle the supplier returned is kept as it is.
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

    private ContextInstanceHandle c31(Supplier supplier) {
        // Slot 31, hash -1138083854, 100th in lockAll. Reading _31 without a lock first avoids
        // lock traffic on the frequent path where the handle already exists.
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

    private ContextInstanceHandle c32(Supplier supplier) {
        // Slot 32, hash 1895754794, 98th in lockAll. Creation in this slot is not blocked by a
        // thread holding a different slot's lock; only _32l matters here.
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

    private ContextInstanceHandle c33(Supplier supplier) {
        // Slot 33, hash -1276314906, seventh in lockAll. Two threads that both passed the null
        // test take the lock one after the other. The second sees the first one's handle and does
        // not call its own supplier.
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

    private ContextInstanceHandle c34(Supplier supplier) {
        // Slot 34, hash 1643062000, 13th in lockAll. Once removeEach has swept the slot, a later
        // call here starts over: empty slot, lock, supplier, store.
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

    private ContextInstanceHandle c35(Supplier supplier) {
        // Slot 35, hash -1666834745, 47th in lockAll. A ClassCastException from the cast leaves
        // _35 null and the lock released, the same as a supplier that throws.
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

    private ContextInstanceHandle c36(Supplier supplier) {
        // Slot 36, hash 184322266, 19th in lockAll. Returning through the field on the slow path
        // covers both outcomes: the handle this call created, or the one another thread created
        // first.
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

    private ContextInstanceHandle c37(Supplier supplier) {
        // Slot 37, hash -2051002142, 16th in lockAll. This is the last slot written with a local
        // re-read under the lock; from c38 on, the field is tested directly instead.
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



    // Lazily created context instance handles, each guarded by its own lock.


    private ContextInstanceHandle c38(Supplier creationalContext) {
        // Slot 38, hash -1184809081, 103rd in lockAll. From here to c76 the lock is used through
        // its field, and the re-check reads _38 directly instead of refreshing a local. It is
        // otherwise the same double-checked creation as c0.
        ContextInstanceHandle handle = _38;
        if (handle == null) {
            _38l.lock();
            try {
                // Second volatile read, now under the lock: a handle stored by the previous lock
                // holder is seen here and the supplier is skipped.
                if (_38 == null) {
                    _38 = (ContextInstanceHandle) creationalContext.get();
                }
            } finally {
                _38l.unlock();
            }
            // Read again after unlocking, because the local handle is still null on this path.
            return _38;
        }
        return handle;
    }


    private ContextInstanceHandle c39(Supplier creationalContext) {
        // Slot 39, hash 1566039717, 106th in lockAll. If _39 is already set, no lock is taken and
        // the stored handle is returned from the local read.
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


    private ContextInstanceHandle c40(Supplier creationalContext) {
        // Slot 40, hash 1380683774, 82nd in lockAll. The supplier runs while _40l is held, so r40
        // and removeEach wait for it and then see the new handle.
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


    private ContextInstanceHandle c41(Supplier creationalContext) {
        // Slot 41, hash -1085675030, 72nd in lockAll. A null supplier result keeps the slot empty;
        // the method then returns null and a later call tries again.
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


    private ContextInstanceHandle c42(Supplier creationalContext) {
        // Slot 42, hash 1886144618, fifth in lockAll. The finally releases _42l whether the
        // supplier returns a handle, returns null or throws.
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


    private ContextInstanceHandle c43(Supplier creationalContext) {
        // Slot 43, hash -1037057894, 83rd in lockAll. getIfPresent reads _43 without the lock, so
        // for this identifier it may see null right up to the store below.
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


    private ContextInstanceHandle c44(Supplier creationalContext) {
        // Slot 44, hash -507431864, 61st in lockAll. Creating here never touches other slots, so
        // their readers and creators carry on in parallel.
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


    private ContextInstanceHandle c45(Supplier creationalContext) {
        // Slot 45, hash 240923722, tenth in lockAll. A thread blocked at the lock while another
        // creates the handle finds the slot filled at the re-check and returns that handle.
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


    private ContextInstanceHandle c46(Supplier creationalContext) {
        // Slot 46, hash -1166064063, 32nd in lockAll. A stored handle is reused by every later
        // call until r46 or removeEach clears the slot.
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


    private ContextInstanceHandle c47(Supplier creationalContext) {
        // Slot 47, hash -1713066027, 24th in lockAll. A filled slot is returned even while another
        // thread holds every lock in getAllPresent, because this read takes no lock.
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


    private ContextInstanceHandle c48(Supplier creationalContext) {
        // Slot 48, hash -1552345575, 45th in lockAll. If the supplier throws, the finally releases
        // the lock and the exception reaches the caller of computeIfAbsent unwrapped.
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


    private ContextInstanceHandle c49(Supplier creationalContext) {
        // Slot 49, hash -1166913725, 25th in lockAll. The re-check is what makes concurrent first
        // calls produce a single handle; without it, each racing caller would store its own.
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


    private ContextInstanceHandle c50(Supplier creationalContext) {
        // Slot 50, hash 162205094, eighth in lockAll. Only the cast checks the supplier's result;
        // a wrong type fails there and the slot is left empty.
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


    private ContextInstanceHandle c51(Supplier creationalContext) {
        // Slot 51, hash -1637444009, 26th in lockAll. After r51 returns the old handle, this
        // method creates a new one on the next call instead of reusing it.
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


    private ContextInstanceHandle c52(Supplier creationalContext) {
        // Slot 52, hash 243538259, 99th in lockAll. However many threads call at once, the
        // supplier is asked for a value at most once each time the slot goes from empty to filled.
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


    private ContextInstanceHandle c53(Supplier creationalContext) {
        // Slot 53, hash -130384249, 89th in lockAll. The returned handle comes from a volatile
        // read, so it is the stored object as written under the lock.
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


    private ContextInstanceHandle c54(Supplier creationalContext) {
        // Slot 54, hash 2101821149, 67th in lockAll and the 114th of the 115 switch cases. The
        // lock is taken only when the first read of _54 finds null.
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


    private ContextInstanceHandle c55(Supplier creationalContext) {
        // Slot 55, hash 1423996595, 42nd in lockAll. A supplier that returns null makes every call
        // take the lock until some call stores a non-null handle.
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


    private ContextInstanceHandle c56(Supplier creationalContext) {
        // Slot 56, hash 1952845451, 105th in lockAll. The store happens while _56l is held, so
        // removeEach's sweep sees either the empty slot or the finished handle.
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


    private ContextInstanceHandle c57(Supplier creationalContext) {
        // Slot 57, hash -526485289, 39th in lockAll. The method keeps no state of its own; the
        // only things it shares with the other methods are _57 and _57l.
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


    private ContextInstanceHandle c58(Supplier creationalContext) {
        // Slot 58, hash -560637856, 108th in lockAll. A supplier that throws leaves the slot null,
        // so getIfPresent keeps returning null for this identifier.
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


    private ContextInstanceHandle c59(Supplier creationalContext) {
        // Slot 59, hash -271406519, 69th in lockAll. The stored handle is the one getAllPresent
        // adds to its set for as long as the slot holds it.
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


    private ContextInstanceHandle c60(Supplier creationalContext) {
        // Slot 60, hash 246984193, 86th in lockAll. If another thread is creating the handle, this
        // call waits at _60l and then returns that thread's handle.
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


    private ContextInstanceHandle c61(Supplier creationalContext) {
        // Slot 61, hash -418968210, 51st in lockAll. The fast path reads once and returns; the
        // slow path reads twice more, once before storing and once after.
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


    private ContextInstanceHandle c62(Supplier creationalContext) {
        // Slot 62, hash -207330885, 14th in lockAll. The lock is a ReentrantLock, so the same
        // thread can take it again inside its supplier without blocking.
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


    private ContextInstanceHandle c63(Supplier creationalContext) {
        // Slot 63, hash 761481479, 50th in lockAll. Once this returns a handle, r63 is the only
        // single-slot method that empties the slot again.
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


    private ContextInstanceHandle c64(Supplier creationalContext) {
        // Slot 64, hash -1989822012, 70th in lockAll. The unlocked read and the locked re-read
        // together mean the lock is touched only while the slot is empty.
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


    private ContextInstanceHandle c65(Supplier creationalContext) {
        // Slot 65, hash -1693541410, 97th in lockAll. A ClassCastException or a supplier failure
        // propagates after the finally unlocks, and the slot stays empty for the next attempt.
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


    private ContextInstanceHandle c66(Supplier creationalContext) {
        // Slot 66, hash 1733245666, 77th in lockAll. No two slots share a lock, so a slow supplier
        // here does not delay creation or removal in any other slot.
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


    private ContextInstanceHandle c67(Supplier creationalContext) {
        // Slot 67, hash 115315015, 65th in lockAll. Callers after the first get the stored handle
        // from the volatile read and never call the supplier.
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


    private ContextInstanceHandle c68(Supplier creationalContext) {
        // Slot 68, hash 1933543764, 52nd in lockAll. The store happens before the unlock, and from
        // that point any thread's read of _68 returns the new handle.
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


    private ContextInstanceHandle c69(Supplier creationalContext) {
        // Slot 69, hash 1894441351, 53rd in lockAll. A concurrent r69 waits for this creation to
        // finish and then removes the handle it produced.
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


    private ContextInstanceHandle c70(Supplier creationalContext) {
        // Slot 70, hash 2045910795, 110th in lockAll. The supplier is called with the lock held,
        // so its running time adds to how long other creators of this slot wait.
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


    private ContextInstanceHandle c71(Supplier creationalContext) {
        // Slot 71, hash 567095549, 23rd in lockAll. The handle stays in _71 across calls until it
        // is removed; computeIfAbsent does not replace a present handle.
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


    private ContextInstanceHandle c72(Supplier creationalContext) {
        // Slot 72, hash 1735730050, 109th in lockAll. A racing caller that saw null re-checks
        // under the lock and returns the first caller's handle instead of making a second one.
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


    private ContextInstanceHandle c73(Supplier creationalContext) {
        // Slot 73, hash 103815931, 94th in lockAll. While removeEach holds every lock, a call here
        // on an empty slot waits, then creates a handle after the sweep has finished.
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


    private ContextInstanceHandle c74(Supplier creationalContext) {
        // Slot 74, hash 1364077425, 33rd in lockAll. The supplier is not called when the slot is
        // filled, so passing an expensive supplier costs nothing on the fast path.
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


    private ContextInstanceHandle c75(Supplier creationalContext) {
        // Slot 75, hash 989657155, 90th in lockAll. A failure in the supplier leaves _75l released
        // by the finally and the slot unchanged at null.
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


    private ContextInstanceHandle c76(Supplier creationalContext) {
        // Slot 76, hash 1172835653, 78th in lockAll. This is the last slot that unlocks through
        // try/finally; from c77 on, the lock is released explicitly on both exits.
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


    /**
     * Holds one lazily created context instance handle per bean, each guarded by its own lock.
     */

  private ContextInstanceHandle c77(Supplier supplier) {
    // Slot 77, hash 661489953, 40th in lockAll. From here to c114, the same double-checked
    // creation is written with an unlock at the end of the try and another in a catch. Together
    // they cover the same exits as a finally.
    ContextInstanceHandle val = _77;
    if (val == null) {
      final Lock lock = _77l;
      lock.lock();
      try {
        if (_77 == null) {
          _77 = (ContextInstanceHandle)supplier.get();
        }
        // Normal exit: the lock is released after the store, or after finding the slot already
        // filled.
        lock.unlock();
      }
      catch (Throwable t) {
        // Failure exit: whatever the supplier or the cast threw, the lock is released before it is
        // rethrown.
        lock.unlock();
        // Rethrows the same Throwable. The slot is still null, and computeIfAbsent passes the
        // failure on through rethrow$.
        throw t;
      }
      return _77;
    }
    return val;
  }

  private ContextInstanceHandle c78(Supplier supplier) {
    // Slot 78, hash -1600779212, 71st in lockAll. A filled slot returns the local at once; only an
    // empty one enters the lock.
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

  private ContextInstanceHandle c79(Supplier supplier) {
    // Slot 79, hash -1757039322, 48th in lockAll. The re-check reads _79 under the lock, so a
    // handle stored by an earlier holder stops the supplier from running again.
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

  private ContextInstanceHandle c80(Supplier supplier) {
    // Slot 80, hash 67086294, 20th in lockAll. A null supplier result is stored as null, the lock
    // is released on the normal path, and the method returns null.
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

  private ContextInstanceHandle c81(Supplier supplier) {
    // Slot 81, hash -1794905367, 104th in lockAll. A supplier that throws goes to the catch, which
    // unlocks _81l before rethrowing; _81 stays null.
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

  private ContextInstanceHandle c82(Supplier supplier) {
    // Slot 82, hash 55100514, 21st in lockAll. The final read after unlocking returns the handle
    // stored by this call or by the thread that held the lock before it.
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

  private ContextInstanceHandle c83(Supplier supplier) {
    // Slot 83, hash 1980860322, 80th in lockAll. removeEach cannot clear this slot while the
    // supplier runs, because it needs _83l through lockAll.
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

  private ContextInstanceHandle c84(Supplier supplier) {
    // Slot 84, hash -804283063, 38th in lockAll. The lock is needed only while the slot is empty;
    // after that, every call returns through the unlocked read.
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

  private ContextInstanceHandle c85(Supplier supplier) {
    // Slot 85, hash -2146330053, the first case in computeIfAbsent's switch and 22nd in lockAll.
    // Concurrent first callers end up sharing the handle that the first lock holder stored.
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

  private ContextInstanceHandle c86(Supplier supplier) {
    // Slot 86, hash 626178294, 73rd in lockAll. The cast sits inside the try, so a wrongly typed
    // supplier result is caught, the lock released and the ClassCastException rethrown.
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

  private ContextInstanceHandle c87(Supplier supplier) {
    // Slot 87, hash 1639859269, 114th in lockAll. After r87 or removeEach empties the slot, the
    // next call here creates a new handle.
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

  private ContextInstanceHandle c88(Supplier supplier) {
    // Slot 88, hash -921391750, 54th in lockAll. The local val is returned only on the fast path;
    // the slow path re-reads the field after unlocking.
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

  private ContextInstanceHandle c89(Supplier supplier) {
    // Slot 89, hash -755421199, sixth in lockAll. Creating in this slot blocks no other slot; only
    // callers for this identifier, r89 and lockAll callers wait on _89l.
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

  private ContextInstanceHandle c90(Supplier supplier) {
    // Slot 90, hash 431307209, 58th in lockAll. Once the volatile write has happened, getIfPresent
    // returns the handle stored here without waiting for the lock.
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

  private ContextInstanceHandle c91(Supplier supplier) {
    // Slot 91, hash -465454099, 76th in lockAll. A supplier that returns null every time leaves
    // the slot empty, so every call takes the lock and calls it again.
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

  private ContextInstanceHandle c92(Supplier supplier) {
    // Slot 92, hash 93798089, 43rd in lockAll. The ReentrantLock lets a nested call for this slot
    // on the same thread pass the lock instead of blocking on itself.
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

  private ContextInstanceHandle c93(Supplier supplier) {
    // Slot 93, hash -1750714864, 85th in lockAll. The lock is released on both exits from the try:
    // at its end normally, or in the catch on failure.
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

  private ContextInstanceHandle c94(Supplier supplier) {
    // Slot 94, hash 646407818, ninth in lockAll. The stored handle is what getAllPresent snapshots
    // for this slot and what removeEach hands to its consumer.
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

  private ContextInstanceHandle c95(Supplier supplier) {
    // Slot 95, hash 1860188706, 92nd in lockAll. Repeated calls return the same handle object
    // until a removal clears the slot.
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

  private ContextInstanceHandle c96(Supplier supplier) {
    // Slot 96, hash -1326242619, 29th in lockAll. Both reads of _96 are needed: the first skips
    // locking, and the second, inside the lock, skips a duplicate creation.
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

  private ContextInstanceHandle c97(Supplier supplier) {
    // Slot 97, hash 1737749217, 55th in lockAll. A supplier exception is rethrown as the same
    // object after the catch unlocks; it is not wrapped here or in computeIfAbsent.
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

  private ContextInstanceHandle c98(Supplier supplier) {
    // Slot 98, hash -518710634, 59th in lockAll. If the slot is empty while getAllPresent is
    // taking its snapshot, this call waits until unlockAll and then creates.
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

  private ContextInstanceHandle c99(Supplier supplier) {
    // Slot 99, hash 1873634126, 102nd in lockAll. The supplier's result is stored only if the slot
    // is still null under the lock, so a present handle is never overwritten.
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

  private ContextInstanceHandle c100(Supplier supplier) {
    // Slot 100, hash 1975189302, 62nd in lockAll. Once stored, the handle is returned by the
    // unlocked read with no further supplier call.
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

  private ContextInstanceHandle c101(Supplier supplier) {
    // Slot 101, hash -304689256, 41st in lockAll. An r101 call that arrives during creation waits
    // for the lock, then removes the newly stored handle.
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

  private ContextInstanceHandle c102(Supplier supplier) {
    // Slot 102, hash 2110569865, the last case in computeIfAbsent's switch and 37th in lockAll. A
    // null supplier result leaves the slot empty for the next attempt.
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

  private ContextInstanceHandle c103(Supplier supplier) {
    // Slot 103, hash 755034994, 56th in lockAll. Callers that find the slot filled do not wait,
    // even while another thread holds every lock.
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

  private ContextInstanceHandle c104(Supplier supplier) {
    // Slot 104, hash 1347339831, 57th in lockAll. A slow supplier here holds _104l for its whole
    // run, delaying r104 and any lockAll caller until it finishes.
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

  private ContextInstanceHandle c105(Supplier supplier) {
    // Slot 105, hash 428619453, 27th in lockAll. Threads that queued at the lock while the first
    // one created the handle each find it at the re-check and return it.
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

  private ContextInstanceHandle c106(Supplier supplier) {
    // Slot 106, hash -2132436602, the second case in the switch and 49th in lockAll. The handle
    // stays in _106 until a removal; computeIfAbsent never replaces it.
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

  private ContextInstanceHandle c107(Supplier supplier) {
    // Slot 107, hash 512266284, 74th in lockAll. The slot is filled with whatever non-null handle
    // the supplier gives, and this method never inspects it.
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

  private ContextInstanceHandle c108(Supplier supplier) {
    // Slot 108, hash -2117975745, the third case in the switch and the last lock taken by lockAll.
    // A call on an empty slot waits here until any sweep in progress has released every lock.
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

  private ContextInstanceHandle c109(Supplier supplier) {
    // Slot 109, hash -1765684999, 30th in lockAll. If the supplier throws, the catch unlocks and
    // rethrows, and a retry with the same identifier starts again from an empty slot.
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

  private ContextInstanceHandle c110(Supplier supplier) {
    // Slot 110, hash -1906824220, 88th in lockAll. Because the store is volatile, other threads'
    // getIfPresent calls see the handle as soon as it is written.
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

  private ContextInstanceHandle c111(Supplier supplier) {
    // Slot 111, hash -1662340, the last negative hash in the switch, and 68th in lockAll. A filled
    // slot is returned from the first read with no locking.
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

  private ContextInstanceHandle c112(Supplier supplier) {
    // Slot 112, hash 1249140835, 11th in lockAll. A removed handle is not restored here; the next
    // call creates a new one from the supplier it is given.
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

  private ContextInstanceHandle c113(Supplier supplier) {
    // Slot 113, hash 832410124, 63rd in lockAll. Only the thread holding _113l can store into the
    // slot, so at most one supplier runs for it at a time.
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

  private ContextInstanceHandle c114(Supplier supplier) {
    // Slot 114, the highest-numbered slot, hash 1929819580, 87th in lockAll. It follows the same
    // pattern: unlocked read, lock, re-check, store, and an unlock on both exits.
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



    /**
     * Looks up a slot without locking or creating anything. A known identifier returns the slot's
     * current handle, which is null if the slot is empty, so a null result does not mean the
     * identifier is unknown; unknown identifiers throw instead.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String identifier) {
        // As in computeIfAbsent, the try sends the IllegalArgumentException, and any
        // NullPointerException from a null identifier, through rethrow$ unchanged.
        try {
            // Bean identifiers are matched by hash code first, then by the full string
            switch (identifier.hashCode()) {
                // The hash cases and their strings match computeIfAbsent and remove case for case,
                // so an identifier reaches the same slot in all three. For example, this case
                // returns _85, just as computeIfAbsent calls c85 and remove calls r85.
                case -2146330053:
                    if ("YglqTxxslfAvQid-0Jixo3KKJp0".equals(identifier)) {
                        // A plain volatile read. It may see a handle that a concurrent remove
                        // clears right afterwards, or null just before a concurrent
                        // computeIfAbsent stores one.
                        return _85;
                    }
                    // The hash matched but the string did not, so break leads to the throw below;
                    // no other case is tried.
                    break;
                case -2132436602:
                    if ("8_76GnI0oMq_T-rPM7hiNcI1g3Q".equals(identifier)) {
                        return _106;
                    }
                    break;
                case -2117975745:
                    if ("sU9Fe8H4ZUWUB8eppNQeV2RiHP4".equals(identifier)) {
                        return _108;
                    }
                    break;
                case -2095657193:
                    if ("bLOSmNL8VJU9lQrmDRB0sFs5RdM".equals(identifier)) {
                        return _29;
                    }
                    break;
                case -2051002142:
                    if ("fElRFemmO9WinCY6ga8DD4n8s78".equals(identifier)) {
                        return _37;
                    }
                    break;
                case -1989822012:
                    if ("_xgBIQcTYVsuU3u-BosuQCVYzWg".equals(identifier)) {
                        return _64;
                    }
                    break;
                case -1933470076:
                    if ("U2c2qm2WQk4EepXboDuZQKqla0o".equals(identifier)) {
                        return _11;
                    }
                    break;
                case -1906824220:
                    if ("N80A159oF8msb0BBZG1sW4wdTGk".equals(identifier)) {
                        return _110;
                    }
                    break;
                case -1794905367:
                    if ("G7SWXv1tXuOGUmx8tIToHkRUPVg".equals(identifier)) {
                        return _81;
                    }
                    break;
                case -1765684999:
                    if ("EKv88Z3XgX-k7ANExaWImy2EVMI".equals(identifier)) {
                        return _109;
                    }
                    break;
                case -1757039322:
                    if ("eaiDCWwbvtjN8u_iVgAXGSpYI70".equals(identifier)) {
                        return _79;
                    }
                    break;
                case -1750714864:
                    if ("ugoaeOeAKvsM24Tq0hT7OvAZfDw".equals(identifier)) {
                        return _93;
                    }
                    break;
                case -1713066027:
                    if ("OxMW0xOW_ty2qzMWfPBRolLb-LE".equals(identifier)) {
                        return _47;
                    }
                    break;
                case -1695235826:
                    if ("XSe1t_HlDdKBOpG8eHX-DvULVME".equals(identifier)) {
                        return _28;
                    }
                    break;
                case -1693541410:
                    if ("QdZg1cXs34dPRiG8Uz7lyUDudlo".equals(identifier)) {
                        return _65;
                    }
                    break;
                case -1666834745:
                    if ("ckB8sJCfWnC-RQWcrfdBXlsl6yM".equals(identifier)) {
                        return _35;
                    }
                    break;
                case -1637444009:
                    if ("uTEvKO3j_Xs8KUM9VeLX_4CYJ3E".equals(identifier)) {
                        return _51;
                    }
                    break;
                case -1600779212:
                    if ("82fZyGNuI9w-9CTPtmdf9DTZ7YQ".equals(identifier)) {
                        return _78;
                    }
                    break;
                case -1594858798:
                    if ("2wUS6DQvgfdRpGbSGrA_JdpAIQY".equals(identifier)) {
                        return _5;
                    }
                    break;
                case -1586072911:
                    if ("GVXi9zZCSFMIXSfsMrQHUnGHJ3Q".equals(identifier)) {
                        return _20;
                    }
                    break;
                case -1552345575:
                    if ("HBUlOC1yns3BUKuVJxjw_Eb_pjI".equals(identifier)) {
                        return _48;
                    }
                    break;
                case -1527617293:
                    if ("LK6H3J-Y3-sz9-L0iSQLNQDuWUw".equals(identifier)) {
                        return _0;
                    }
                    break;
                case -1403235350:
                    if ("x0MbaexYZYaS98lLHMOUnYo9utk".equals(identifier)) {
                        return _12;
                    }
                    break;
                case -1326242619:
                    if ("3m-qSTknf63z9QexcQ0BMGveF_k".equals(identifier)) {
                        return _96;
                    }
                    break;
                case -1312625646:
                    if ("hDXC6XtLwixrBpUKLDgjeXpnEmw".equals(identifier)) {
                        return _3;
                    }
                    break;
                case -1276314906:
                    if ("TifFq2ImKr1PHTesT7EF1ycidao".equals(identifier)) {
                        return _33;
                    }
                    break;
                case -1184809081:
                    if ("0vvtUUIPdeDRoNkGta-MC5MDAHY".equals(identifier)) {
                        return _38;
                    }
                    break;
                case -1166913725:
                    if ("-PlsCkUOYKC7qNOzCnKclJqQ-zk".equals(identifier)) {
                        return _49;
                    }
                    break;
                case -1166064063:
                    if ("F0v5YUlS8BO_PFti8-bxng5cGTQ".equals(identifier)) {
                        return _46;
                    }
                    break;
                case -1138083854:
                    if ("EC0aG9RkiYLO1hHVue3HmT5q2GA".equals(identifier)) {
                        return _31;
                    }
                    break;
                case -1085675030:
                    if ("nGH4X4BJZQn9lwys2TidhYSZeIs".equals(identifier)) {
                        return _41;
                    }
                    break;
                case -1062265702:
                    if ("4BrGL4VZwpL51t0wRolZ-rvU8MY".equals(identifier)) {
                        return _26;
                    }
                    break;
                case -1037057894:
                    if ("lxOXNMe-Wwf293p0SWFy4WOYZKQ".equals(identifier)) {
                        return _43;
                    }
                    break;
                case -921391750:
                    if ("35e3Je7jxIWuqvLTEKdHVxH_JZg".equals(identifier)) {
                        return _88;
                    }
                    break;
                case -804283063:
                    if ("d3OszmtYcfJEgu_EqbsiytgZg5I".equals(identifier)) {
                        return _84;
                    }
                    break;
                case -755494548:
                    if ("soAGx3n0YaRbzKFLb6JOM5gElK8".equals(identifier)) {
                        return _30;
                    }
                    break;
                case -755421199:
                    if ("75M7zQWtGaiQcEAX3C4kZM3_dj4".equals(identifier)) {
                        return _89;
                    }
                    break;
                case -560637856:
                    if ("fKrjQ4i4_FUPC6mOar4zT_D8Zr0".equals(identifier)) {
                        return _58;
                    }
                    break;
                case -550197737:
                    if ("LzRNLSdK5grbhtk3GLWmEjD1x5o".equals(identifier)) {
                        return _27;
                    }
                    break;
                case -535163354:
                    if ("Oy45YXEKmYy6lV0kKHZZtj4zZ6Y".equals(identifier)) {
                        return _4;
                    }
                    break;
                case -526485289:
                    if ("O44xqfZTkcC3dqq-wxyUKvLsM7Y".equals(identifier)) {
                        return _57;
                    }
                    break;
                case -518710634:
                    if ("Wbm5RmdkQISNovyD_Nms47--whY".equals(identifier)) {
                        return _98;
                    }
                    break;
                case -507431864:
                    if ("OFq2nny1ISlyoY3ewJdNIXXadso".equals(identifier)) {
                        return _44;
                    }
                    break;
                case -476645230:
                    if ("E9Cw8c-l-RiEIr2XWR5Dp7fdT2A".equals(identifier)) {
                        return _7;
                    }
                    break;
                case -465454099:
                    if ("vp275ZZxGKm2mmG97dNkv007YMI".equals(identifier)) {
                        return _91;
                    }
                    break;
                case -418968210:
                    if ("GKLq_qN4wflerIK4VH1selGobog".equals(identifier)) {
                        return _61;
                    }
                    break;
                case -324152851:
                    if ("bVmsBXgJUD_9Jucl8DYobzetfeE".equals(identifier)) {
                        return _1;
                    }
                    break;
                case -304689256:
                    if ("tiPR0kHhHow9dNk-tHLzAJ2G9io".equals(identifier)) {
                        return _101;
                    }
                    break;
                case -271406519:
                    if ("tNZ0r1ups8CkwxKCpwZ28ti_Hn0".equals(identifier)) {
                        return _59;
                    }
                    break;
                case -207330885:
                    if ("ZXwFEOvSF-j8iFtVjFVdIb6ny2w".equals(identifier)) {
                        return _62;
                    }
                    break;
                case -169625114:
                    if ("M7qOEPDx1g8MpqSVR_F85wTMOnU".equals(identifier)) {
                        return _23;
                    }
                    break;
                case -130384249:
                    if ("Pxozuu8JhT4MalvHPZSs1dO5MT8".equals(identifier)) {
                        return _53;
                    }
                    break;
                case -59307498:
                    if ("k4F3qB0XfYtSKBA5WsxBMbtU8OU".equals(identifier)) {
                        return _8;
                    }
                    break;
                case -1662340:
                    if ("sqqLi56D50iCdXmOjyjPSAxbLu0".equals(identifier)) {
                        return _111;
                    }
                    break;
                case 10338325:
                    if ("1UExzo4padT3rXQPXZsKrr8S9mM".equals(identifier)) {
                        return _19;
                    }
                    break;
                case 55100514:
                    if ("9w8TwzWyfIa2uARjBZz0y9RoM6M".equals(identifier)) {
                        return _82;
                    }
                    break;
                case 67086294:
                    if ("0Dll_VBZdkjElnGcpvC_dnJmNmg".equals(identifier)) {
                        return _80;
                    }
                    break;
                case 83635727:
                    if ("TgpnoHuvxGZnFEVABgSNexk7qxM".equals(identifier)) {
                        return _22;
                    }
                    break;
                case 93798089:
                    if ("i5R3wKLxUqp2-6Q1TOybxgQ-Fek".equals(identifier)) {
                        return _92;
                    }
                    break;
                case 103815931:
                    if ("WkMPEOEYLUio2fqXRlHpFrZVRcU".equals(identifier)) {
                        return _73;
                    }
                    break;
                case 115315015:
                    if ("yOcMB2_-6P-O-Ztm6c6KcAnyuvs".equals(identifier)) {
                        return _67;
                    }
                    break;
                case 162205094:
                    if ("jvP98NQIMZsaxhvX1VK6WnUnRl0".equals(identifier)) {
                        return _50;
                    }
                    break;
                case 184322266:
                    if ("1-BCqre06_aadG0GYUZKAyurhYY".equals(identifier)) {
                        return _36;
                    }
                    break;
                case 240923722:
                    if ("wHucDPoVgATG98d8NdvALz__gcg".equals(identifier)) {
                        return _45;
                    }
                    break;
                case 243538259:
                    if ("NucIIkergP88STRTAZ-71kuOhf0".equals(identifier)) {
                        return _52;
                    }
                    break;
                case 246984193:
                    if ("eN8EoyP6lUK5eyfbMvTzy9NuFys".equals(identifier)) {
                        return _60;
                    }
                    break;
                case 276313181:
                    if ("7QUJ3LcQnYCDdrctEKb4m-mcGrw".equals(identifier)) {
                        return _6;
                    }
                    break;
                case 377949639:
                    if ("WFnlldjPiQuEQBxIiKbAh9iGxQU".equals(identifier)) {
                        return _15;
                    }
                    break;
                case 428619453:
                    if ("3h0RwO30CHo6rN3NOshtPVy3WRw".equals(identifier)) {
                        return _105;
                    }
                    break;
                case 431307209:
                    if ("AWg1LkqT6PC65HkphdYYs_jv7g4".equals(identifier)) {
                        return _90;
                    }
                    break;
                case 512266284:
                    if ("Uv1ukG8lW0puQiF0n_RcIiTigpA".equals(identifier)) {
                        return _107;
                    }
                    break;
                case 541994933:
                    if ("FkSQP4y8xApa46DGtzxqH6CcgqQ".equals(identifier)) {
                        return _9;
                    }
                    break;
                case 567095549:
                    if ("e0FZgIEcWH5dNKzMyVrTYriQ7rg".equals(identifier)) {
                        return _71;
                    }
                    break;
                case 626178294:
                    if ("Vsp6B9SLujxSEqFjeVOCDcn1CZg".equals(identifier)) {
                        return _86;
                    }
                    break;
                case 646407818:
                    if ("WWtM5c2A1QS-9yYrIHPKKsZAJCU".equals(identifier)) {
                        return _94;
                    }
                    break;
                case 650755537:
                    if ("b3lr-I9_Xe7wfXpMR2ddBXerXhY".equals(identifier)) {
                        return _25;
                    }
                    break;
                case 661489953:
                    if ("WUm8u1yr0yR-xkUMB0s3xXowBn0".equals(identifier)) {
                        return _77;
                    }
                    break;
                case 755034994:
                    if ("xqeTjLDPAq7ccHDOsWTr32jrgWM".equals(identifier)) {
                        return _103;
                    }
                    break;
                case 761481479:
                    if ("d9cn059waT8WnVFXfz0nHWF7PyQ".equals(identifier)) {
                        return _63;
                    }
                    break;
                case 781068864:
                    if ("t72tP--MW7W8VPWhSg0LZAcKJ6Y".equals(identifier)) {
                        return _18;
                    }
                    break;
                case 832410124:
                    if ("Pn4Vt51SJF9pyV1diz4pwHm0XFA".equals(identifier)) {
                        return _113;
                    }
                    break;
                case 950046009:
                    if ("EItKcAShWxisOgJf-ZlBPHZm2n0".equals(identifier)) {
                        return _21;
                    }
                    break;
                case 989657155:
                    if ("9u_Z7g4fipkAUXOy90vzQAv15nE".equals(identifier)) {
                        return _75;
                    }
                    break;
                case 1172835653:
                    if ("Jaa1pHG9H0nmA0FFgGgJqlTLhgA".equals(identifier)) {
                        return _76;
                    }
                    break;
                case 1229574648:
                    if ("oTWXcdubzFK43xkSyOpOWpu26m0".equals(identifier)) {
                        return _16;
                    }
                    break;
                case 1231027843:
                    if ("ivcTeShHgzF1vpqF4_KVHTRQmSc".equals(identifier)) {
                        return _2;
                    }
                    break;
                case 1249140835:
                    if ("7weXgYHcaRck_k2l7dGKfXZMdD8".equals(identifier)) {
                        return _112;
                    }
                    break;
                case 1269132383:
                    if ("8atBa7_b50czJS7gWTv9qSt8_no".equals(identifier)) {
                        return _14;
                    }
                    break;
                case 1303423215:
                    if ("r_KSpg8ubODj35-LExTieWXbxwo".equals(identifier)) {
                        return _13;
                    }
                    break;
                case 1347339831:
                    if ("vED8WTsLJuxhP6Ll6FiAGv2_86s".equals(identifier)) {
                        return _104;
                    }
                    break;
                case 1364077425:
                    if ("ACOMNDiJe2n9u5kz2z41JyxvC9w".equals(identifier)) {
                        return _74;
                    }
                    break;
                case 1372612196:
                    if ("_EVvTrklKK_z0qHhkjnDJlzJM54".equals(identifier)) {
                        return _17;
                    }
                    break;
                case 1380683774:
                    if ("v_7SRpjq2OQAfQxAolpx3aY9qbM".equals(identifier)) {
                        return _40;
                    }
                    break;
                case 1423996595:
                    if ("KTIqbF5GgtTvmkGEbqrjqWaaZ-E".equals(identifier)) {
                        return _55;
                    }
                    break;
                case 1426129857:
                    if ("54VvCHkeZmgX_opMwgqX7aNYBv0".equals(identifier)) {
                        return _24;
                    }
                    break;
                case 1566039717:
                    if ("Xx3Ab7mu3aFVkupNngL6-csxDeU".equals(identifier)) {
                        return _39;
                    }
                    break;
                case 1639859269:
                    if ("urBPE8Z6eCnLiEfTq2ZfxRbZpMA".equals(identifier)) {
                        return _87;
                    }
                    break;
                case 1643062000:
                    if ("c3Yftj6MhhU-_LdcuEW8jP04YiI".equals(identifier)) {
                        return _34;
                    }
                    break;
                case 1733245666:
                    if ("ZLdgcJF2_7Tm1zsRqSkgnF9dAQ4".equals(identifier)) {
                        return _66;
                    }
                    break;
                case 1735730050:
                    if ("QWa1NkT06QWq1u2j8BQ1zYAp_Xs".equals(identifier)) {
                        return _72;
                    }
                    break;
                case 1737749217:
                    if ("Ym8_Kfe2mnjWIBaINPK4qY20fus".equals(identifier)) {
                        return _97;
                    }
                    break;
                case 1860188706:
                    if ("np1skA_EYnI66imXszd1zPzq2g8".equals(identifier)) {
                        return _95;
                    }
                    break;
                case 1873634126:
                    if ("0rCd_RqyRzYSrIqKgkwgv58SsSM".equals(identifier)) {
                        return _99;
                    }
                    break;
                case 1886144618:
                    if ("5GufcdxZqP0BcKz1aBt4oH6FveY".equals(identifier)) {
                        return _42;
                    }
                    break;
                case 1894441351:
                    if ("AnjpJ_VkVIJGl9v6iOwZ_7LVFSY".equals(identifier)) {
                        return _69;
                    }
                    break;
                case 1895754794:
                    if ("Lt53lPebM1odKIDz3eraLTKh-a8".equals(identifier)) {
                        return _32;
                    }
                    break;
                case 1929819580:
                    if ("Ly1M_jXJtinTvrqFDvbMm7TSXGc".equals(identifier)) {
                        return _114;
                    }
                    break;
                case 1933543764:
                    if ("6Uun3SAtOOjVZMQLJY53nz68sXY".equals(identifier)) {
                        return _68;
                    }
                    break;
                case 1951574261:
                    if ("j0hpinrovEeMMNPv1bQxlyTN4yg".equals(identifier)) {
                        return _10;
                    }
                    break;
                case 1952845451:
                    if ("-1BI4HHATSHS7L_W0q9PFZHrc4A".equals(identifier)) {
                        return _56;
                    }
                    break;
                case 1975189302:
                    if ("WtK7Ijp_J0Jxh6TD0MkCjcSq9qE".equals(identifier)) {
                        return _100;
                    }
                    break;
                case 1980860322:
                    if ("-IKPl2ySkS-h5ruXwec7vqbVx98".equals(identifier)) {
                        return _83;
                    }
                    break;
                case 2045910795:
                    if ("DBxvCbEpIOWisg2lKSnnizB7Lrk".equals(identifier)) {
                        return _70;
                    }
                    break;
                case 2101821149:
                    if ("KhHBKqnvQ8iUL81R9ObozepX9Lk".equals(identifier)) {
                        return _54;
                    }
                    break;
                case 2110569865:
                    if ("wO5FjpagEewb2RhDOaJZ6lf4ffk".equals(identifier)) {
                        return _102;
                    }
                    break;
                // Hashes with no case land here and fall through to the throw.
                default:
                    break;
            }
            // Thrown only for identifiers the table does not know; a known identifier with an
            // empty slot returns null above instead.
            throw new IllegalArgumentException("Unknown bean identifier");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }




    /*
     * Maps a bean identifier to the handle that holds that bean's instance,
     * clears the slot and returns the previous handle.
     */
    public ContextInstanceHandle remove(String id) {
        // Like getIfPresent, this only finds the slot. The rN method does the locked clear and
        // hands back the old handle, or null if the slot was already empty.
        try {
            // A null id throws NullPointerException here, which leaves through rethrow$ in the
            // same way as the IllegalArgumentException for unknown ids.
            switch (id.hashCode()) {
                case -2146330053:
                    if ("YglqTxxslfAvQid-0Jixo3KKJp0".equals(id)) {
                        // Returns whatever r85 returns, including null for an empty slot.
                        return r85();
                    }
                    break;
                case -2132436602:
                    if ("8_76GnI0oMq_T-rPM7hiNcI1g3Q".equals(id)) {
                        return r106();
                    }
                    break;
                case -2117975745:
                    if ("sU9Fe8H4ZUWUB8eppNQeV2RiHP4".equals(id)) {
                        return r108();
                    }
                    break;
                case -2095657193:
                    if ("bLOSmNL8VJU9lQrmDRB0sFs5RdM".equals(id)) {
                        return r29();
                    }
                    break;
                case -2051002142:
                    if ("fElRFemmO9WinCY6ga8DD4n8s78".equals(id)) {
                        return r37();
                    }
                    break;
                case -1989822012:
                    if ("_xgBIQcTYVsuU3u-BosuQCVYzWg".equals(id)) {
                        return r64();
                    }
                    break;
                case -1933470076:
                    if ("U2c2qm2WQk4EepXboDuZQKqla0o".equals(id)) {
                        return r11();
                    }
                    break;
                case -1906824220:
                    if ("N80A159oF8msb0BBZG1sW4wdTGk".equals(id)) {
                        return r110();
                    }
                    break;
                case -1794905367:
                    if ("G7SWXv1tXuOGUmx8tIToHkRUPVg".equals(id)) {
                        return r81();
                    }
                    break;
                case -1765684999:
                    if ("EKv88Z3XgX-k7ANExaWImy2EVMI".equals(id)) {
                        return r109();
                    }
                    break;
                case -1757039322:
                    if ("eaiDCWwbvtjN8u_iVgAXGSpYI70".equals(id)) {
                        return r79();
                    }
                    break;
                case -1750714864:
                    if ("ugoaeOeAKvsM24Tq0hT7OvAZfDw".equals(id)) {
                        return r93();
                    }
                    break;
                case -1713066027:
                    if ("OxMW0xOW_ty2qzMWfPBRolLb-LE".equals(id)) {
                        return r47();
                    }
                    break;
                case -1695235826:
                    if ("XSe1t_HlDdKBOpG8eHX-DvULVME".equals(id)) {
                        return r28();
                    }
                    break;
                case -1693541410:
                    if ("QdZg1cXs34dPRiG8Uz7lyUDudlo".equals(id)) {
                        return r65();
                    }
                    break;
                case -1666834745:
                    if ("ckB8sJCfWnC-RQWcrfdBXlsl6yM".equals(id)) {
                        return r35();
                    }
                    break;
                case -1637444009:
                    if ("uTEvKO3j_Xs8KUM9VeLX_4CYJ3E".equals(id)) {
                        return r51();
                    }
                    break;
                case -1600779212:
                    if ("82fZyGNuI9w-9CTPtmdf9DTZ7YQ".equals(id)) {
                        return r78();
                    }
                    break;
                case -1594858798:
                    if ("2wUS6DQvgfdRpGbSGrA_JdpAIQY".equals(id)) {
                        return r5();
                    }
                    break;
                case -1586072911:
                    if ("GVXi9zZCSFMIXSfsMrQHUnGHJ3Q".equals(id)) {
                        return r20();
                    }
                    break;
                case -1552345575:
                    if ("HBUlOC1yns3BUKuVJxjw_Eb_pjI".equals(id)) {
                        return r48();
                    }
                    break;
                case -1527617293:
                    if ("LK6H3J-Y3-sz9-L0iSQLNQDuWUw".equals(id)) {
                        return r0();
                    }
                    break;
                case -1403235350:
                    if ("x0MbaexYZYaS98lLHMOUnYo9utk".equals(id)) {
                        return r12();
                    }
                    break;
                case -1326242619:
                    if ("3m-qSTknf63z9QexcQ0BMGveF_k".equals(id)) {
                        return r96();
                    }
                    break;
                case -1312625646:
                    if ("hDXC6XtLwixrBpUKLDgjeXpnEmw".equals(id)) {
                        return r3();
                    }
                    break;
                case -1276314906:
                    if ("TifFq2ImKr1PHTesT7EF1ycidao".equals(id)) {
                        return r33();
                    }
                    break;
                case -1184809081:
                    if ("0vvtUUIPdeDRoNkGta-MC5MDAHY".equals(id)) {
                        return r38();
                    }
                    break;
                case -1166913725:
                    if ("-PlsCkUOYKC7qNOzCnKclJqQ-zk".equals(id)) {
                        return r49();
                    }
                    break;
                case -1166064063:
                    if ("F0v5YUlS8BO_PFti8-bxng5cGTQ".equals(id)) {
                        return r46();
                    }
                    break;
                case -1138083854:
                    if ("EC0aG9RkiYLO1hHVue3HmT5q2GA".equals(id)) {
                        return r31();
                    }
                    break;
                case -1085675030:
                    if ("nGH4X4BJZQn9lwys2TidhYSZeIs".equals(id)) {
                        return r41();
                    }
                    break;
                case -1062265702:
                    if ("4BrGL4VZwpL51t0wRolZ-rvU8MY".equals(id)) {
                        return r26();
                    }
                    break;
                case -1037057894:
                    if ("lxOXNMe-Wwf293p0SWFy4WOYZKQ".equals(id)) {
                        return r43();
                    }
                    break;
                case -921391750:
                    if ("35e3Je7jxIWuqvLTEKdHVxH_JZg".equals(id)) {
                        return r88();
                    }
                    break;
                case -804283063:
                    if ("d3OszmtYcfJEgu_EqbsiytgZg5I".equals(id)) {
                        return r84();
                    }
                    break;
                case -755494548:
                    if ("soAGx3n0YaRbzKFLb6JOM5gElK8".equals(id)) {
                        return r30();
                    }
                    break;
                case -755421199:
                    if ("75M7zQWtGaiQcEAX3C4kZM3_dj4".equals(id)) {
                        return r89();
                    }
                    break;
                case -560637856:
                    if ("fKrjQ4i4_FUPC6mOar4zT_D8Zr0".equals(id)) {
                        return r58();
                    }
                    break;
                case -550197737:
                    if ("LzRNLSdK5grbhtk3GLWmEjD1x5o".equals(id)) {
                        return r27();
                    }
                    break;
                case -535163354:
                    if ("Oy45YXEKmYy6lV0kKHZZtj4zZ6Y".equals(id)) {
                        return r4();
                    }
                    break;
                case -526485289:
                    if ("O44xqfZTkcC3dqq-wxyUKvLsM7Y".equals(id)) {
                        return r57();
                    }
                    break;
                case -518710634:
                    if ("Wbm5RmdkQISNovyD_Nms47--whY".equals(id)) {
                        return r98();
                    }
                    break;
                case -507431864:
                    if ("OFq2nny1ISlyoY3ewJdNIXXadso".equals(id)) {
                        return r44();
                    }
                    break;
                case -476645230:
                    if ("E9Cw8c-l-RiEIr2XWR5Dp7fdT2A".equals(id)) {
                        return r7();
                    }
                    break;
                case -465454099:
                    if ("vp275ZZxGKm2mmG97dNkv007YMI".equals(id)) {
                        return r91();
                    }
                    break;
                case -418968210:
                    if ("GKLq_qN4wflerIK4VH1selGobog".equals(id)) {
                        return r61();
                    }
                    break;
                case -324152851:
                    if ("bVmsBXgJUD_9Jucl8DYobzetfeE".equals(id)) {
                        return r1();
                    }
                    break;
                case -304689256:
                    if ("tiPR0kHhHow9dNk-tHLzAJ2G9io".equals(id)) {
                        return r101();
                    }
                    break;
                case -271406519:
                    if ("tNZ0r1ups8CkwxKCpwZ28ti_Hn0".equals(id)) {
                        return r59();
                    }
                    break;
                case -207330885:
                    if ("ZXwFEOvSF-j8iFtVjFVdIb6ny2w".equals(id)) {
                        return r62();
                    }
                    break;
                case -169625114:
                    if ("M7qOEPDx1g8MpqSVR_F85wTMOnU".equals(id)) {
                        return r23();
                    }
                    break;
                case -130384249:
                    if ("Pxozuu8JhT4MalvHPZSs1dO5MT8".equals(id)) {
                        return r53();
                    }
                    break;
                case -59307498:
                    if ("k4F3qB0XfYtSKBA5WsxBMbtU8OU".equals(id)) {
                        return r8();
                    }
                    break;
                case -1662340:
                    if ("sqqLi56D50iCdXmOjyjPSAxbLu0".equals(id)) {
                        return r111();
                    }
                    break;
                case 10338325:
                    if ("1UExzo4padT3rXQPXZsKrr8S9mM".equals(id)) {
                        return r19();
                    }
                    break;
                case 55100514:
                    if ("9w8TwzWyfIa2uARjBZz0y9RoM6M".equals(id)) {
                        return r82();
                    }
                    break;
                case 67086294:
                    if ("0Dll_VBZdkjElnGcpvC_dnJmNmg".equals(id)) {
                        return r80();
                    }
                    break;
                case 83635727:
                    if ("TgpnoHuvxGZnFEVABgSNexk7qxM".equals(id)) {
                        return r22();
                    }
                    break;
                case 93798089:
                    if ("i5R3wKLxUqp2-6Q1TOybxgQ-Fek".equals(id)) {
                        return r92();
                    }
                    break;
                case 103815931:
                    if ("WkMPEOEYLUio2fqXRlHpFrZVRcU".equals(id)) {
                        return r73();
                    }
                    break;
                case 115315015:
                    if ("yOcMB2_-6P-O-Ztm6c6KcAnyuvs".equals(id)) {
                        return r67();
                    }
                    break;
                case 162205094:
                    if ("jvP98NQIMZsaxhvX1VK6WnUnRl0".equals(id)) {
                        return r50();
                    }
                    break;
                case 184322266:
                    if ("1-BCqre06_aadG0GYUZKAyurhYY".equals(id)) {
                        return r36();
                    }
                    break;
                case 240923722:
                    if ("wHucDPoVgATG98d8NdvALz__gcg".equals(id)) {
                        return r45();
                    }
                    break;
                case 243538259:
                    if ("NucIIkergP88STRTAZ-71kuOhf0".equals(id)) {
                        return r52();
                    }
                    break;
                case 246984193:
                    if ("eN8EoyP6lUK5eyfbMvTzy9NuFys".equals(id)) {
                        return r60();
                    }
                    break;
                case 276313181:
                    if ("7QUJ3LcQnYCDdrctEKb4m-mcGrw".equals(id)) {
                        return r6();
                    }
                    break;
                case 377949639:
                    if ("WFnlldjPiQuEQBxIiKbAh9iGxQU".equals(id)) {
                        return r15();
                    }
                    break;
                case 428619453:
                    if ("3h0RwO30CHo6rN3NOshtPVy3WRw".equals(id)) {
                        return r105();
                    }
                    break;
                case 431307209:
                    if ("AWg1LkqT6PC65HkphdYYs_jv7g4".equals(id)) {
                        return r90();
                    }
                    break;
                case 512266284:
                    if ("Uv1ukG8lW0puQiF0n_RcIiTigpA".equals(id)) {
                        return r107();
                    }
                    break;
                case 541994933:
                    if ("FkSQP4y8xApa46DGtzxqH6CcgqQ".equals(id)) {
                        return r9();
                    }
                    break;
                case 567095549:
                    if ("e0FZgIEcWH5dNKzMyVrTYriQ7rg".equals(id)) {
                        return r71();
                    }
                    break;
                case 626178294:
                    if ("Vsp6B9SLujxSEqFjeVOCDcn1CZg".equals(id)) {
                        return r86();
                    }
                    break;
                case 646407818:
                    if ("WWtM5c2A1QS-9yYrIHPKKsZAJCU".equals(id)) {
                        return r94();
                    }
                    break;
                case 650755537:
                    if ("b3lr-I9_Xe7wfXpMR2ddBXerXhY".equals(id)) {
                        return r25();
                    }
                    break;
                case 661489953:
                    if ("WUm8u1yr0yR-xkUMB0s3xXowBn0".equals(id)) {
                        return r77();
                    }
                    break;
                case 755034994:
                    if ("xqeTjLDPAq7ccHDOsWTr32jrgWM".equals(id)) {
                        return r103();
                    }
                    break;
                case 761481479:
                    if ("d9cn059waT8WnVFXfz0nHWF7PyQ".equals(id)) {
                        return r63();
                    }
                    break;
                case 781068864:
                    if ("t72tP--MW7W8VPWhSg0LZAcKJ6Y".equals(id)) {
                        return r18();
                    }
                    break;
                case 832410124:
                    if ("Pn4Vt51SJF9pyV1diz4pwHm0XFA".equals(id)) {
                        return r113();
                    }
                    break;
                case 950046009:
                    if ("EItKcAShWxisOgJf-ZlBPHZm2n0".equals(id)) {
                        return r21();
                    }
                    break;
                case 989657155:
                    if ("9u_Z7g4fipkAUXOy90vzQAv15nE".equals(id)) {
                        return r75();
                    }
                    break;
                case 1172835653:
                    if ("Jaa1pHG9H0nmA0FFgGgJqlTLhgA".equals(id)) {
                        return r76();
                    }
                    break;
                case 1229574648:
                    if ("oTWXcdubzFK43xkSyOpOWpu26m0".equals(id)) {
                        return r16();
                    }
                    break;
                case 1231027843:
                    if ("ivcTeShHgzF1vpqF4_KVHTRQmSc".equals(id)) {
                        return r2();
                    }
                    break;
                case 1249140835:
                    if ("7weXgYHcaRck_k2l7dGKfXZMdD8".equals(id)) {
                        return r112();
                    }
                    break;
                case 1269132383:
                    if ("8atBa7_b50czJS7gWTv9qSt8_no".equals(id)) {
                        return r14();
                    }
                    break;
                case 1303423215:
                    if ("r_KSpg8ubODj35-LExTieWXbxwo".equals(id)) {
                        return r13();
                    }
                    break;
                case 1347339831:
                    if ("vED8WTsLJuxhP6Ll6FiAGv2_86s".equals(id)) {
                        return r104();
                    }
                    break;
                case 1364077425:
                    if ("ACOMNDiJe2n9u5kz2z41JyxvC9w".equals(id)) {
                        return r74();
                    }
                    break;
                case 1372612196:
                    if ("_EVvTrklKK_z0qHhkjnDJlzJM54".equals(id)) {
                        return r17();
                    }
                    break;
                case 1380683774:
                    if ("v_7SRpjq2OQAfQxAolpx3aY9qbM".equals(id)) {
                        return r40();
                    }
                    break;
                case 1423996595:
                    if ("KTIqbF5GgtTvmkGEbqrjqWaaZ-E".equals(id)) {
                        return r55();
                    }
                    break;
                case 1426129857:
                    if ("54VvCHkeZmgX_opMwgqX7aNYBv0".equals(id)) {
                        return r24();
                    }
                    break;
                case 1566039717:
                    if ("Xx3Ab7mu3aFVkupNngL6-csxDeU".equals(id)) {
                        return r39();
                    }
                    break;
                case 1639859269:
                    if ("urBPE8Z6eCnLiEfTq2ZfxRbZpMA".equals(id)) {
                        return r87();
                    }
                    break;
                case 1643062000:
                    if ("c3Yftj6MhhU-_LdcuEW8jP04YiI".equals(id)) {
                        return r34();
                    }
                    break;
                case 1733245666:
                    if ("ZLdgcJF2_7Tm1zsRqSkgnF9dAQ4".equals(id)) {
                        return r66();
                    }
                    break;
                case 1735730050:
                    if ("QWa1NkT06QWq1u2j8BQ1zYAp_Xs".equals(id)) {
                        return r72();
                    }
                    break;
                case 1737749217:
                    if ("Ym8_Kfe2mnjWIBaINPK4qY20fus".equals(id)) {
                        return r97();
                    }
                    break;
                case 1860188706:
                    if ("np1skA_EYnI66imXszd1zPzq2g8".equals(id)) {
                        return r95();
                    }
                    break;
                case 1873634126:
                    if ("0rCd_RqyRzYSrIqKgkwgv58SsSM".equals(id)) {
                        return r99();
                    }
                    break;
                case 1886144618:
                    if ("5GufcdxZqP0BcKz1aBt4oH6FveY".equals(id)) {
                        return r42();
                    }
                    break;
                case 1894441351:
                    if ("AnjpJ_VkVIJGl9v6iOwZ_7LVFSY".equals(id)) {
                        return r69();
                    }
                    break;
                case 1895754794:
                    if ("Lt53lPebM1odKIDz3eraLTKh-a8".equals(id)) {
                        return r32();
                    }
                    break;
                case 1929819580:
                    if ("Ly1M_jXJtinTvrqFDvbMm7TSXGc".equals(id)) {
                        return r114();
                    }
                    break;
                case 1933543764:
                    if ("6Uun3SAtOOjVZMQLJY53nz68sXY".equals(id)) {
                        return r68();
                    }
                    break;
                case 1951574261:
                    if ("j0hpinrovEeMMNPv1bQxlyTN4yg".equals(id)) {
                        return r10();
                    }
                    break;
                case 1952845451:
                    if ("-1BI4HHATSHS7L_W0q9PFZHrc4A".equals(id)) {
                        return r56();
                    }
                    break;
                case 1975189302:
                    if ("WtK7Ijp_J0Jxh6TD0MkCjcSq9qE".equals(id)) {
                        return r100();
                    }
                    break;
                case 1980860322:
                    if ("-IKPl2ySkS-h5ruXwec7vqbVx98".equals(id)) {
                        return r83();
                    }
                    break;
                case 2045910795:
                    if ("DBxvCbEpIOWisg2lKSnnizB7Lrk".equals(id)) {
                        return r70();
                    }
                    break;
                case 2101821149:
                    if ("KhHBKqnvQ8iUL81R9ObozepX9Lk".equals(id)) {
                        return r54();
                    }
                    break;
                case 2110569865:
                    if ("wO5FjpagEewb2RhDOaJZ6lf4ffk".equals(id)) {
                        return r102();
                    }
                    break;
                default:
                    break;
            }
            // Unknown identifiers throw rather than return null, so a null result from remove
            // means a known identifier whose slot was empty.
            throw new IllegalArgumentException("Unknown bean identifier");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private ContextInstanceHandle r0() {
        // Slot 0, matched by hash -1527617293. Taking _0l makes this clear wait for any c0
        // creation in progress, so a handle being created is removed once stored, not skipped.
        Lock lock = _0l;
        lock.lock();
        // Read under the lock, so the value returned is the one being cleared; no c0 store can
        // come between this read and the write below.
        ContextInstanceHandle h = _0;
        // Skips the write for an empty slot, in which case the method just returns null.
        if (h != null) {
            this._0 = null;
        }
        // Released without a finally, because the steps between lock and unlock only read and
        // write fields of this object.
        lock.unlock();
        // After this, the caller holds the only reference this class had to the handle.
        return h;
    }

    private ContextInstanceHandle r1() {
        // Slot 1, matched in remove by hash -324152851; _1l is the 34th lock in lockAll. Two
        // concurrent removals take the lock in turn: the first gets the handle and the second gets
        // null.
        Lock lock = _1l;
        lock.lock();
        ContextInstanceHandle h = _1;
        if (h != null) {
            this._1 = null;
        }
        lock.unlock();
        return h;
    }


    // Holds a set of handle slots, each guarded by its own lock, and a method per slot
    // that takes the stored handle out and clears the slot.


    private ContextInstanceHandle r2() {
        // Slot 2, hash 1231027843, 101st in lockAll. If c2 is creating the handle, this waits for
        // the lock and then removes the handle just stored.
        Lock lock = _2l;
        lock.lock();
        ContextInstanceHandle ret = _2;
        if(ret != null) {
            _2 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r3() {
        // Slot 3, hash -1312625646, 96th in lockAll. An empty slot gives null, which remove passes
        // on unchanged.
        Lock lock = _3l;
        lock.lock();
        ContextInstanceHandle ret = _3;
        if(ret != null) {
            _3 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r4() {
        // Slot 4, hash -535163354, 31st in lockAll. The null test skips the volatile write when
        // there is nothing to clear.
        Lock lock = _4l;
        lock.lock();
        ContextInstanceHandle ret = _4;
        if(ret != null) {
            _4 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r5() {
        // Slot 5, hash -1594858798, 15th in lockAll. Nothing between lock and unlock can throw, so
        // the lock is released on every path without a finally.
        Lock lock = _5l;
        lock.lock();
        ContextInstanceHandle ret = _5;
        if(ret != null) {
            _5 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r6() {
        // Slot 6, hash 276313181, 18th in lockAll. Afterwards, getIfPresent returns null for this
        // identifier until computeIfAbsent fills the slot again.
        Lock lock = _6l;
        lock.lock();
        ContextInstanceHandle ret = _6;
        if(ret != null) {
            _6 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r7() {
        // Slot 7, hash -476645230, third in lockAll. Waits while getAllPresent or removeEach hold
        // every lock, then sees the slot as they left it.
        Lock lock = _7l;
        lock.lock();
        ContextInstanceHandle ret = _7;
        if(ret != null) {
            _7 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r8() {
        // Slot 8, hash -59307498, 46th in lockAll. The handle is only detached; this class does
        // nothing further with it, so any follow-up is up to remove's caller.
        Lock lock = _8l;
        lock.lock();
        ContextInstanceHandle ret = _8;
        if(ret != null) {
            _8 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r9() {
        // Slot 9, hash 541994933, 113th in lockAll. The read under _9l returns exactly the handle
        // being cleared; no c9 store can come between the read and the write.
        Lock lock = _9l;
        lock.lock();
        ContextInstanceHandle ret = _9;
        if(ret != null) {
            _9 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r10() {
        // Slot 10, hash 1951574261, 75th in lockAll. Clearing leaves the lock in place, so c10 can
        // fill the slot again later.
        Lock lock = _10l;
        lock.lock();
        ContextInstanceHandle ret = _10;
        if(ret != null) {
            _10 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r11() {
        // Slot 11, hash -1933470076, 36th in lockAll. Only _11l is taken, so removing from this
        // slot does not block any other slot.
        Lock lock = _11l;
        lock.lock();
        ContextInstanceHandle ret = _11;
        if(ret != null) {
            _11 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r12() {
        // Slot 12, hash -1403235350, 84th in lockAll. If removeEach swept the slot first, this
        // returns null, because that sweep's consumer received the handle instead.
        Lock lock = _12l;
        lock.lock();
        ContextInstanceHandle ret = _12;
        if(ret != null) {
            _12 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r13() {
        // Slot 13, hash 1303423215, 44th in lockAll. The write is a volatile store, so the
        // lock-free reads in c13 and getIfPresent see the slot as empty from then on.
        Lock lock = _13l;
        lock.lock();
        ContextInstanceHandle ret = _13;
        if(ret != null) {
            _13 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r14() {
        // Slot 14, hash 1269132383, 111th in lockAll. Calling remove twice in a row yields the
        // handle the first time and null the second.
        Lock lock = _14l;
        lock.lock();
        ContextInstanceHandle ret = _14;
        if(ret != null) {
            _14 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r15() {
        // Slot 15, hash 377949639, 35th in lockAll. The lock keeps this clear from interleaving
        // with a slow-path creation in c15.
        Lock lock = _15l;
        lock.lock();
        ContextInstanceHandle ret = _15;
        if(ret != null) {
            _15 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r16() {
        // Slot 16, hash 1229574648, 79th in lockAll. An empty slot returns null and leaves the
        // field untouched.
        Lock lock = _16l;
        lock.lock();
        ContextInstanceHandle ret = _16;
        if(ret != null) {
            _16 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r17() {
        // Slot 17, hash 1372612196, 81st in lockAll. Waits for any c17 supplier currently running
        // under the lock, then takes the handle it produced.
        Lock lock = _17l;
        lock.lock();
        ContextInstanceHandle ret = _17;
        if(ret != null) {
            _17 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r18() {
        // Slot 18, hash 781068864, 95th in lockAll. Once cleared, the handle is no longer
        // reachable through this object, and getAllPresent will not report it.
        Lock lock = _18l;
        lock.lock();
        ContextInstanceHandle ret = _18;
        if(ret != null) {
            _18 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r19() {
        // Slot 19, hash 10338325, 60th in lockAll. The steps inside the lock are plain field reads
        // and writes, so the unlock below is reached on every path.
        Lock lock = _19l;
        lock.lock();
        ContextInstanceHandle ret = _19;
        if(ret != null) {
            _19 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r20() {
        // Slot 20, hash -1586072911, 93rd in lockAll. Of two concurrent removals, whichever gets
        // _20l first receives the handle and the other receives null.
        Lock lock = _20l;
        lock.lock();
        ContextInstanceHandle ret = _20;
        if(ret != null) {
            _20 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r21() {
        // Slot 21, hash 950046009, 66th in lockAll. After this clear, the next computeIfAbsent for
        // the identifier runs its supplier again.
        Lock lock = _21l;
        lock.lock();
        ContextInstanceHandle ret = _21;
        if(ret != null) {
            _21 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r22() {
        // Slot 22, hash 83635727, 107th in lockAll. Queues behind any getAllPresent or removeEach
        // that currently holds every lock.
        Lock lock = _22l;
        lock.lock();
        ContextInstanceHandle ret = _22;
        if(ret != null) {
            _22 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r23() {
        // Slot 23, hash -169625114, fourth in lockAll. Returns the old handle so the caller can
        // act on it; the slot itself only loses its reference.
        Lock lock = _23l;
        lock.lock();
        ContextInstanceHandle ret = _23;
        if(ret != null) {
            _23 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r24() {
        // Slot 24, hash 1426129857, 91st in lockAll. Reading under the lock means the returned
        // value is the handle being cleared, not one stored a moment later.
        Lock lock = _24l;
        lock.lock();
        ContextInstanceHandle ret = _24;
        if(ret != null) {
            _24 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r25() {
        // Slot 25, hash 650755537, 12th in lockAll. Null is returned both when the slot was never
        // filled and when it was already cleared.
        Lock lock = _25l;
        lock.lock();
        ContextInstanceHandle ret = _25;
        if(ret != null) {
            _25 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r26() {
        // Slot 26, hash -1062265702, 28th in lockAll. The write happens only for a present handle,
        // so clearing an empty slot does no store at all.
        Lock lock = _26l;
        lock.lock();
        ContextInstanceHandle ret = _26;
        if(ret != null) {
            _26 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r27() {
        // Slot 27, hash -550197737, 17th in lockAll. Holding _27l blocks c27's slow path, so no
        // creation can race with this clear.
        Lock lock = _27l;
        lock.lock();
        ContextInstanceHandle ret = _27;
        if(ret != null) {
            _27 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r28() {
        // Slot 28, hash -1695235826, 112th in lockAll. getIfPresent does not take the lock and may
        // still return the handle if it read _28 just before the clear.
        Lock lock = _28l;
        lock.lock();
        ContextInstanceHandle ret = _28;
        if(ret != null) {
            _28 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r29() {
        // Slot 29, hash -2095657193, second in lockAll. The lock is released before returning, so
        // the caller can use the handle without holding it.
        Lock lock = _29l;
        lock.lock();
        ContextInstanceHandle ret = _29;
        if(ret != null) {
            _29 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r30() {
        // Slot 30, hash -755494548, 64th in lockAll. A second remove for the identifier finds the
        // slot empty and returns null.
        Lock lock = _30l;
        lock.lock();
        ContextInstanceHandle ret = _30;
        if(ret != null) {
            _30 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r31() {
        // Slot 31, hash -1138083854, 100th in lockAll. The lock is held only for a read and a
        // write, so removal is short even when other callers wait.
        Lock lock = _31l;
        lock.lock();
        ContextInstanceHandle ret = _31;
        if(ret != null) {
            _31 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r32() {
        // Slot 32, hash 1895754794, 98th in lockAll. After the clear, c32's fast path sees null
        // and goes to the slow path to create a new handle.
        Lock lock = _32l;
        lock.lock();
        ContextInstanceHandle ret = _32;
        if(ret != null) {
            _32 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r33() {
        // Slot 33, hash -1276314906, seventh in lockAll. The returned handle is the same object
        // computeIfAbsent handed out for this identifier.
        Lock lock = _33l;
        lock.lock();
        ContextInstanceHandle ret = _33;
        if(ret != null) {
            _33 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r34() {
        // Slot 34, hash 1643062000, 13th in lockAll. Locking only _34l leaves every other slot
        // free for creation, lookup and removal.
        Lock lock = _34l;
        lock.lock();
        ContextInstanceHandle ret = _34;
        if(ret != null) {
            _34 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r35() {
        // Slot 35, hash -1666834745, 47th in lockAll. If a removeEach sweep holds every lock, this
        // waits and then finds the slot already emptied.
        Lock lock = _35l;
        lock.lock();
        ContextInstanceHandle ret = _35;
        if(ret != null) {
            _35 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r36() {
        // Slot 36, hash 184322266, 19th in lockAll. Only a non-null handle causes the write; the
        // field is left untouched when empty.
        Lock lock = _36l;
        lock.lock();
        ContextInstanceHandle ret = _36;
        if(ret != null) {
            _36 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r37() {
        // Slot 37, hash -2051002142, 16th in lockAll. Nothing here calls out to other code while
        // the lock is held, so the lock cannot be held for long.
        Lock lock = _37l;
        lock.lock();
        ContextInstanceHandle ret = _37;
        if(ret != null) {
            _37 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r38() {
        // Slot 38, hash -1184809081, 103rd in lockAll. A c38 supplier running under _38l finishes
        // before this read, so its handle is the one removed.
        Lock lock = _38l;
        lock.lock();
        ContextInstanceHandle ret = _38;
        if(ret != null) {
            _38 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r39() {
        // Slot 39, hash 1566039717, 106th in lockAll. Returning null for an empty slot lets remove
        // report absence without an exception.
        Lock lock = _39l;
        lock.lock();
        ContextInstanceHandle ret = _39;
        if(ret != null) {
            _39 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r40() {
        // Slot 40, hash 1380683774, 82nd in lockAll. After this, getAllPresent no longer includes
        // the handle.
        Lock lock = _40l;
        lock.lock();
        ContextInstanceHandle ret = _40;
        if(ret != null) {
            _40 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r41() {
        // Slot 41, hash -1085675030, 72nd in lockAll. The unlock follows the write directly,
        // because nothing in between can fail.
        Lock lock = _41l;
        lock.lock();
        ContextInstanceHandle ret = _41;
        if(ret != null) {
            _41 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r42() {
        // Slot 42, hash 1886144618, fifth in lockAll. Concurrent removals get the handle only
        // once; later ones see null.
        Lock lock = _42l;
        lock.lock();
        ContextInstanceHandle ret = _42;
        if(ret != null) {
            _42 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r43() {
        // Slot 43, hash -1037057894, 83rd in lockAll. The slot is ready for a new handle from c43
        // as soon as the lock is released.
        Lock lock = _43l;
        lock.lock();
        ContextInstanceHandle ret = _43;
        if(ret != null) {
            _43 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r44() {
        // Slot 44, hash -507431864, 61st in lockAll. This class keeps no other reference to the
        // handle once the field is nulled.
        Lock lock = _44l;
        lock.lock();
        ContextInstanceHandle ret = _44;
        if(ret != null) {
            _44 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r45() {
        // Slot 45, hash 240923722, tenth in lockAll. Waits behind any thread holding _45l, whether
        // it is creating the handle or sweeping all slots.
        Lock lock = _45l;
        lock.lock();
        ContextInstanceHandle ret = _45;
        if(ret != null) {
            _45 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r46() {
        // Slot 46, hash -1166064063, 32nd in lockAll. The value read under the lock is both the
        // one returned and the one cleared.
        Lock lock = _46l;
        lock.lock();
        ContextInstanceHandle ret = _46;
        if(ret != null) {
            _46 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r47() {
        // Slot 47, hash -1713066027, 24th in lockAll. For an empty slot the method reduces to
        // lock, read null, unlock and return null.
        Lock lock = _47l;
        lock.lock();
        ContextInstanceHandle ret = _47;
        if(ret != null) {
            _47 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r48() {
        // Slot 48, hash -1552345575, 45th in lockAll. Clearing goes through _48l, as c48's store
        // does, so the two cannot overlap.
        Lock lock = _48l;
        lock.lock();
        ContextInstanceHandle ret = _48;
        if(ret != null) {
            _48 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r49() {
        // Slot 49, hash -1166913725, 25th in lockAll. A removed handle reappears only if a later
        // supplier returns that same object.
        Lock lock = _49l;
        lock.lock();
        ContextInstanceHandle ret = _49;
        if(ret != null) {
            _49 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r50() {
        // Slot 50, hash 162205094, eighth in lockAll. getIfPresent reports null for this
        // identifier from the volatile write onwards.
        Lock lock = _50l;
        lock.lock();
        ContextInstanceHandle ret = _50;
        if(ret != null) {
            _50 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r51() {
        // Slot 51, hash -1637444009, 26th in lockAll. With no try/finally, the unlock is still
        // always reached, because the read, test and write cannot throw.
        Lock lock = _51l;
        lock.lock();
        ContextInstanceHandle ret = _51;
        if(ret != null) {
            _51 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r52() {
        // Slot 52, hash 243538259, 99th in lockAll. The handle goes back to remove's caller and is
        // not passed to any consumer here.
        Lock lock = _52l;
        lock.lock();
        ContextInstanceHandle ret = _52;
        if(ret != null) {
            _52 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r53() {
        // Slot 53, hash -130384249, 89th in lockAll. Two threads removing together: one gets the
        // handle and the other gets null, in whichever order they take the lock.
        Lock lock = _53l;
        lock.lock();
        ContextInstanceHandle ret = _53;
        if(ret != null) {
            _53 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r54() {
        // Slot 54, hash 2101821149, 67th in lockAll. Empty before and empty after, with null
        // returned, when no handle was stored.
        Lock lock = _54l;
        lock.lock();
        ContextInstanceHandle ret = _54;
        if(ret != null) {
            _54 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r55() {
        // Slot 55, hash 1423996595, 42nd in lockAll. A creation under way in c55 completes first,
        // and its handle is what this call returns.
        Lock lock = _55l;
        lock.lock();
        ContextInstanceHandle ret = _55;
        if(ret != null) {
            _55 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r56() {
        // Slot 56, hash 1952845451, 105th in lockAll. The cleared slot is left for the next
        // computeIfAbsent to refill with a fresh supplier call.
        Lock lock = _56l;
        lock.lock();
        ContextInstanceHandle ret = _56;
        if(ret != null) {
            _56 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r57() {
        // Slot 57, hash -526485289, 39th in lockAll. The lock is held for a constant, short
        // sequence, so waiting creators are not delayed for long.
        Lock lock = _57l;
        lock.lock();
        ContextInstanceHandle ret = _57;
        if(ret != null) {
            _57 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r58() {
        // Slot 58, hash -560637856, 108th in lockAll. Once the write is done, removeEach and
        // getAllPresent treat the slot as empty.
        Lock lock = _58l;
        lock.lock();
        ContextInstanceHandle ret = _58;
        if(ret != null) {
            _58 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r59() {
        // Slot 59, hash -271406519, 69th in lockAll. Null is a normal result here and signals an
        // empty slot, not an error.
        Lock lock = _59l;
        lock.lock();
        ContextInstanceHandle ret = _59;
        if(ret != null) {
            _59 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r60() {
        // Slot 60, hash 246984193, 86th in lockAll. The read under _60l cannot miss a handle that
        // c60 stored while holding the same lock.
        Lock lock = _60l;
        lock.lock();
        ContextInstanceHandle ret = _60;
        if(ret != null) {
            _60 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r61() {
        // Slot 61, hash -418968210, 51st in lockAll. Only this slot's field changes; the other 114
        // slots are untouched.
        Lock lock = _61l;
        lock.lock();
        ContextInstanceHandle ret = _61;
        if(ret != null) {
            _61 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r62() {
        // Slot 62, hash -207330885, 14th in lockAll. Each successful removal empties the slot, so
        // a later remove returns null until it is refilled.
        Lock lock = _62l;
        lock.lock();
        ContextInstanceHandle ret = _62;
        if(ret != null) {
            _62 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r63() {
        // Slot 63, hash 761481479, 50th in lockAll. Waits out any getAllPresent snapshot in
        // progress, so the snapshot and this clear do not overlap.
        Lock lock = _63l;
        lock.lock();
        ContextInstanceHandle ret = _63;
        if(ret != null) {
            _63 = null;
        }
        lock.unlock();
        return ret;
    }

    private ContextInstanceHandle r64() {
        // Slot 64, hash -1989822012, 70th in lockAll. The field is written only when the slot
        // holds a handle, so clearing an empty slot does no store.
        Lock lock = _64l;
        lock.lock();
        ContextInstanceHandle ret = _64;
        if(ret != null) {
            _64 = null;
        }
        lock.unlock();
        return ret;
    }


    /**
     * Holds handle slots, each guarded by its own lock, and the methods that take
     * a handle out of its slot.
     */




















































    private ContextInstanceHandle r65() {
        // Slot 65, hash -1693541410, 97th in lockAll. From here to r114 the lock and slot are
        // reached through this., with the same lock, read, clear and unlock sequence.
        final Lock lock = this._65l;
        lock.lock();
        ContextInstanceHandle instance = this._65;
        if (instance != null) {
            this._65 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r66() {
        // Slot 66, hash 1733245666, 77th in lockAll. The handle read under the lock is the one
        // returned, so no creation can slip in between.
        final Lock lock = this._66l;
        lock.lock();
        ContextInstanceHandle instance = this._66;
        if (instance != null) {
            this._66 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r67() {
        // Slot 67, hash 115315015, 65th in lockAll. An empty slot yields null and no write.
        final Lock lock = this._67l;
        lock.lock();
        ContextInstanceHandle instance = this._67;
        if (instance != null) {
            this._67 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r68() {
        // Slot 68, hash 1933543764, 52nd in lockAll. After the clear, c68 creates a new handle on
        // the next computeIfAbsent for this identifier.
        final Lock lock = this._68l;
        lock.lock();
        ContextInstanceHandle instance = this._68;
        if (instance != null) {
            this._68 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r69() {
        // Slot 69, hash 1894441351, 53rd in lockAll. If c69 is running its supplier, this waits,
        // then removes and returns the handle just stored.
        final Lock lock = this._69l;
        lock.lock();
        ContextInstanceHandle instance = this._69;
        if (instance != null) {
            this._69 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r70() {
        // Slot 70, hash 2045910795, 110th in lockAll. The volatile null store is seen at once by
        // getIfPresent and c70's fast path.
        final Lock lock = this._70l;
        lock.lock();
        ContextInstanceHandle instance = this._70;
        if (instance != null) {
            this._70 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r71() {
        // Slot 71, hash 567095549, 23rd in lockAll. Concurrent removals take the lock one at a
        // time, and only the first gets a non-null result.
        final Lock lock = this._71l;
        lock.lock();
        ContextInstanceHandle instance = this._71;
        if (instance != null) {
            this._71 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r72() {
        // Slot 72, hash 1735730050, 109th in lockAll. Nothing between lock and unlock can throw,
        // so the lock is released on every path.
        final Lock lock = this._72l;
        lock.lock();
        ContextInstanceHandle instance = this._72;
        if (instance != null) {
            this._72 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r73() {
        // Slot 73, hash 103815931, 94th in lockAll. The handle is returned, not acted on; any
        // further use is the caller's.
        final Lock lock = this._73l;
        lock.lock();
        ContextInstanceHandle instance = this._73;
        if (instance != null) {
            this._73 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r74() {
        // Slot 74, hash 1364077425, 33rd in lockAll. Queues behind lockAll callers that hold _74l.
        final Lock lock = this._74l;
        lock.lock();
        ContextInstanceHandle instance = this._74;
        if (instance != null) {
            this._74 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r75() {
        // Slot 75, hash 989657155, 90th in lockAll. A slot removeEach has already swept returns
        // null here.
        final Lock lock = this._75l;
        lock.lock();
        ContextInstanceHandle instance = this._75;
        if (instance != null) {
            this._75 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r76() {
        // Slot 76, hash 1172835653, 78th in lockAll. Removal in this slot does not block lookups
        // or creations in any other slot.
        final Lock lock = this._76l;
        lock.lock();
        ContextInstanceHandle instance = this._76;
        if (instance != null) {
            this._76 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r77() {
        // Slot 77, hash 661489953, 40th in lockAll. The cleared slot stays empty until c77 stores
        // a new handle.
        final Lock lock = this._77l;
        lock.lock();
        ContextInstanceHandle instance = this._77;
        if (instance != null) {
            this._77 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r78() {
        // Slot 78, hash -1600779212, 71st in lockAll. The read under the lock is taken after any
        // c78 store, so that store's handle is what comes back.
        final Lock lock = this._78l;
        lock.lock();
        ContextInstanceHandle instance = this._78;
        if (instance != null) {
            this._78 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r79() {
        // Slot 79, hash -1757039322, 48th in lockAll. Repeated removes return the handle once and
        // then null.
        final Lock lock = this._79l;
        lock.lock();
        ContextInstanceHandle instance = this._79;
        if (instance != null) {
            this._79 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r80() {
        // Slot 80, hash 67086294, 20th in lockAll. getAllPresent taken after this no longer
        // contains the handle.
        final Lock lock = this._80l;
        lock.lock();
        ContextInstanceHandle instance = this._80;
        if (instance != null) {
            this._80 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r81() {
        // Slot 81, hash -1794905367, 104th in lockAll. The null check avoids writing to a slot
        // that is already empty.
        final Lock lock = this._81l;
        lock.lock();
        ContextInstanceHandle instance = this._81;
        if (instance != null) {
            this._81 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r82() {
        // Slot 82, hash 55100514, 21st in lockAll. The lock is released before returning, so the
        // caller does not hold it while using the handle.
        final Lock lock = this._82l;
        lock.lock();
        ContextInstanceHandle instance = this._82;
        if (instance != null) {
            this._82 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r83() {
        // Slot 83, hash 1980860322, 80th in lockAll. Clearing goes through _83l, as c83's creation
        // does, so no half-filled state is visible.
        final Lock lock = this._83l;
        lock.lock();
        ContextInstanceHandle instance = this._83;
        if (instance != null) {
            this._83 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r84() {
        // Slot 84, hash -804283063, 38th in lockAll. A null result means the slot was empty at the
        // moment the lock was held.
        final Lock lock = this._84l;
        lock.lock();
        ContextInstanceHandle instance = this._84;
        if (instance != null) {
            this._84 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r85() {
        // Slot 85, hash -2146330053, the first case in remove's switch, 22nd in lockAll. After the
        // clear, getIfPresent returns null for this identifier.
        final Lock lock = this._85l;
        lock.lock();
        ContextInstanceHandle instance = this._85;
        if (instance != null) {
            this._85 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r86() {
        // Slot 86, hash 626178294, 73rd in lockAll. Waits while another thread holds all locks,
        // then sees the slot in the state that thread left.
        final Lock lock = this._86l;
        lock.lock();
        ContextInstanceHandle instance = this._86;
        if (instance != null) {
            this._86 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r87() {
        // Slot 87, hash 1639859269, 114th in lockAll. Because the read, test and write cannot
        // throw, the unlock runs on every path.
        final Lock lock = this._87l;
        lock.lock();
        ContextInstanceHandle instance = this._87;
        if (instance != null) {
            this._87 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r88() {
        // Slot 88, hash -921391750, 54th in lockAll. The handle is handed back untouched; this
        // class keeps no copy.
        final Lock lock = this._88l;
        lock.lock();
        ContextInstanceHandle instance = this._88;
        if (instance != null) {
            this._88 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r89() {
        // Slot 89, hash -755421199, sixth in lockAll. A concurrent second remove for this
        // identifier returns null.
        final Lock lock = this._89l;
        lock.lock();
        ContextInstanceHandle instance = this._89;
        if (instance != null) {
            this._89 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r90() {
        // Slot 90, hash 431307209, 58th in lockAll. The slot can be refilled by c90 as soon as
        // _90l is released.
        final Lock lock = this._90l;
        lock.lock();
        ContextInstanceHandle instance = this._90;
        if (instance != null) {
            this._90 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r91() {
        // Slot 91, hash -465454099, 76th in lockAll. For an empty slot nothing is written, and the
        // method returns null.
        final Lock lock = this._91l;
        lock.lock();
        ContextInstanceHandle instance = this._91;
        if (instance != null) {
            this._91 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r92() {
        // Slot 92, hash 93798089, 43rd in lockAll. Any c92 creation holding the lock completes
        // first, and its handle is what gets removed.
        final Lock lock = this._92l;
        lock.lock();
        ContextInstanceHandle instance = this._92;
        if (instance != null) {
            this._92 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r93() {
        // Slot 93, hash -1750714864, 85th in lockAll. Only this slot's lock is taken, so other
        // slots stay fully available.
        final Lock lock = this._93l;
        lock.lock();
        ContextInstanceHandle instance = this._93;
        if (instance != null) {
            this._93 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r94() {
        // Slot 94, hash 646407818, ninth in lockAll. Once cleared, the handle is absent from
        // getAllPresent results and from removeEach sweeps.
        final Lock lock = this._94l;
        lock.lock();
        ContextInstanceHandle instance = this._94;
        if (instance != null) {
            this._94 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r95() {
        // Slot 95, hash 1860188706, 92nd in lockAll. The returned value is the handle the slot
        // held when the lock was taken.
        final Lock lock = this._95l;
        lock.lock();
        ContextInstanceHandle instance = this._95;
        if (instance != null) {
            this._95 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r96() {
        // Slot 96, hash -1326242619, 29th in lockAll. Null from here tells remove's caller the
        // slot was empty, not that the identifier is unknown.
        final Lock lock = this._96l;
        lock.lock();
        ContextInstanceHandle instance = this._96;
        if (instance != null) {
            this._96 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r97() {
        // Slot 97, hash 1737749217, 55th in lockAll. The volatile write makes the clear visible to
        // lock-free readers immediately.
        final Lock lock = this._97l;
        lock.lock();
        ContextInstanceHandle instance = this._97;
        if (instance != null) {
            this._97 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r98() {
        // Slot 98, hash -518710634, 59th in lockAll. Waits behind a getAllPresent snapshot, then
        // clears a slot the snapshot may still list in its set.
        final Lock lock = this._98l;
        lock.lock();
        ContextInstanceHandle instance = this._98;
        if (instance != null) {
            this._98 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r99() {
        // Slot 99, hash 1873634126, 102nd in lockAll. Two removals in a row return the handle and
        // then null.
        final Lock lock = this._99l;
        lock.lock();
        ContextInstanceHandle instance = this._99;
        if (instance != null) {
            this._99 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r100() {
        // Slot 100, hash 1975189302, 62nd in lockAll. The next computeIfAbsent after this starts a
        // fresh creation through c100.
        final Lock lock = this._100l;
        lock.lock();
        ContextInstanceHandle instance = this._100;
        if (instance != null) {
            this._100 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r101() {
        // Slot 101, hash -304689256, 41st in lockAll. The lock keeps this clear from crossing a
        // c101 store in progress.
        final Lock lock = this._101l;
        lock.lock();
        ContextInstanceHandle instance = this._101;
        if (instance != null) {
            this._101 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r102() {
        // Slot 102, hash 2110569865, the last case in remove's switch, 37th in lockAll. An empty
        // slot gives null.
        final Lock lock = this._102l;
        lock.lock();
        ContextInstanceHandle instance = this._102;
        if (instance != null) {
            this._102 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r103() {
        // Slot 103, hash 755034994, 56th in lockAll. No exception can arise between lock and
        // unlock, so the lock is released on every path.
        final Lock lock = this._103l;
        lock.lock();
        ContextInstanceHandle instance = this._103;
        if (instance != null) {
            this._103 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r104() {
        // Slot 104, hash 1347339831, 57th in lockAll. The field is written only when a handle is
        // present.
        final Lock lock = this._104l;
        lock.lock();
        ContextInstanceHandle instance = this._104;
        if (instance != null) {
            this._104 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r105() {
        // Slot 105, hash 428619453, 27th in lockAll. Only the first of several concurrent removals
        // receives the handle.
        final Lock lock = this._105l;
        lock.lock();
        ContextInstanceHandle instance = this._105;
        if (instance != null) {
            this._105 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r106() {
        // Slot 106, hash -2132436602, 49th in lockAll. Waits for any sweep that holds every lock
        // before reading the slot.
        final Lock lock = this._106l;
        lock.lock();
        ContextInstanceHandle instance = this._106;
        if (instance != null) {
            this._106 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r107() {
        // Slot 107, hash 512266284, 74th in lockAll. The handle is detached and returned, and the
        // slot is free for c107 to refill.
        final Lock lock = this._107l;
        lock.lock();
        ContextInstanceHandle instance = this._107;
        if (instance != null) {
            this._107 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r108() {
        // Slot 108, hash -2117975745, the last lock in lockAll's order. A removal here waits until
        // any sweep releases every lock.
        final Lock lock = this._108l;
        lock.lock();
        ContextInstanceHandle instance = this._108;
        if (instance != null) {
            this._108 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r109() {
        // Slot 109, hash -1765684999, 30th in lockAll. getIfPresent returns null for this
        // identifier once the clear is written.
        final Lock lock = this._109l;
        lock.lock();
        ContextInstanceHandle instance = this._109;
        if (instance != null) {
            this._109 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r110() {
        // Slot 110, hash -1906824220, 88th in lockAll. An empty slot costs one lock, one read and
        // one unlock, with null returned.
        final Lock lock = this._110l;
        lock.lock();
        ContextInstanceHandle instance = this._110;
        if (instance != null) {
            this._110 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r111() {
        // Slot 111, hash -1662340, 68th in lockAll. A creation under way in c111 completes before
        // this reads the slot.
        final Lock lock = this._111l;
        lock.lock();
        ContextInstanceHandle instance = this._111;
        if (instance != null) {
            this._111 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r112() {
        // Slot 112, hash 1249140835, 11th in lockAll. This class drops its reference, and the
        // caller becomes the holder of the returned handle.
        final Lock lock = this._112l;
        lock.lock();
        ContextInstanceHandle instance = this._112;
        if (instance != null) {
            this._112 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r113() {
        // Slot 113, hash 832410124, 63rd in lockAll. Concurrent removals get the handle once, and
        // the rest get null.
        final Lock lock = this._113l;
        lock.lock();
        ContextInstanceHandle instance = this._113;
        if (instance != null) {
            this._113 = null;
        }
        lock.unlock();
        return instance;
    }

    private ContextInstanceHandle r114() {
        // Slot 114, the highest-numbered slot, hash 1929819580, 87th in lockAll. Same sequence as
        // every rN: lock, read, clear if present, unlock, return.
        final Lock lock = this._114l;
        lock.lock();
        ContextInstanceHandle instance = this._114;
        if (instance != null) {
            this._114 = null;
        }
        lock.unlock();
        return instance;
    }

    /**
     * Holds context instance handles per slot and collects the ones currently present.
     */


    public Set getAllPresent() {
        // Read all slots while holding every lock, then collect outside the lock
        lockAll();
        // Each slot is copied to a local while every lock is held, so no slot can be filled or
        // cleared partway through the snapshot. The copies follow lockAll's order, though while
        // every lock is held any order reads the same values.
        ContextInstanceHandle _instance0 = _0;
        ContextInstanceHandle _instance29 = _29;
        ContextInstanceHandle _instance7 = _7;
        ContextInstanceHandle _instance23 = _23;
        ContextInstanceHandle _instance42 = _42;
        ContextInstanceHandle _instance89 = _89;
        ContextInstanceHandle _instance33 = _33;
        ContextInstanceHandle _instance50 = _50;
        ContextInstanceHandle _instance94 = _94;
        ContextInstanceHandle _instance45 = _45;
        ContextInstanceHandle _instance112 = _112;
        ContextInstanceHandle _instance25 = _25;
        ContextInstanceHandle _instance34 = _34;
        ContextInstanceHandle _instance62 = _62;
        ContextInstanceHandle _instance5 = _5;
        ContextInstanceHandle _instance37 = _37;
        ContextInstanceHandle _instance27 = _27;
        ContextInstanceHandle _instance6 = _6;
        ContextInstanceHandle _instance36 = _36;
        ContextInstanceHandle _instance80 = _80;
        ContextInstanceHandle _instance82 = _82;
        ContextInstanceHandle _instance85 = _85;
        ContextInstanceHandle _instance71 = _71;
        ContextInstanceHandle _instance47 = _47;
        ContextInstanceHandle _instance49 = _49;
        ContextInstanceHandle _instance51 = _51;
        ContextInstanceHandle _instance105 = _105;
        ContextInstanceHandle _instance26 = _26;
        ContextInstanceHandle _instance96 = _96;
        ContextInstanceHandle _instance109 = _109;
        ContextInstanceHandle _instance4 = _4;
        ContextInstanceHandle _instance46 = _46;
        ContextInstanceHandle _instance74 = _74;
        ContextInstanceHandle _instance1 = _1;
        ContextInstanceHandle _instance15 = _15;
        ContextInstanceHandle _instance11 = _11;
        ContextInstanceHandle _instance102 = _102;
        ContextInstanceHandle _instance84 = _84;
        ContextInstanceHandle _instance57 = _57;
        ContextInstanceHandle _instance77 = _77;
        ContextInstanceHandle _instance101 = _101;
        ContextInstanceHandle _instance55 = _55;
        ContextInstanceHandle _instance92 = _92;
        ContextInstanceHandle _instance13 = _13;
        ContextInstanceHandle _instance48 = _48;
        ContextInstanceHandle _instance8 = _8;
        ContextInstanceHandle _instance35 = _35;
        ContextInstanceHandle _instance79 = _79;
        ContextInstanceHandle _instance106 = _106;
        ContextInstanceHandle _instance63 = _63;
        ContextInstanceHandle _instance61 = _61;
        ContextInstanceHandle _instance68 = _68;
        ContextInstanceHandle _instance69 = _69;
        ContextInstanceHandle _instance88 = _88;
        ContextInstanceHandle _instance97 = _97;
        ContextInstanceHandle _instance103 = _103;
        ContextInstanceHandle _instance104 = _104;
        ContextInstanceHandle _instance90 = _90;
        ContextInstanceHandle _instance98 = _98;
        ContextInstanceHandle _instance19 = _19;
        ContextInstanceHandle _instance44 = _44;
        ContextInstanceHandle _instance100 = _100;
        ContextInstanceHandle _instance113 = _113;
        ContextInstanceHandle _instance30 = _30;
        ContextInstanceHandle _instance67 = _67;
        ContextInstanceHandle _instance21 = _21;
        ContextInstanceHandle _instance54 = _54;
        ContextInstanceHandle _instance111 = _111;
        ContextInstanceHandle _instance59 = _59;
        ContextInstanceHandle _instance64 = _64;
        ContextInstanceHandle _instance78 = _78;
        ContextInstanceHandle _instance41 = _41;
        ContextInstanceHandle _instance86 = _86;
        ContextInstanceHandle _instance107 = _107;
        ContextInstanceHandle _instance10 = _10;
        ContextInstanceHandle _instance91 = _91;
        ContextInstanceHandle _instance66 = _66;
        ContextInstanceHandle _instance76 = _76;
        ContextInstanceHandle _instance16 = _16;
        ContextInstanceHandle _instance83 = _83;
        ContextInstanceHandle _instance17 = _17;
        ContextInstanceHandle _instance40 = _40;
        ContextInstanceHandle _instance43 = _43;
        ContextInstanceHandle _instance12 = _12;
        ContextInstanceHandle _instance93 = _93;
        ContextInstanceHandle _instance60 = _60;
        ContextInstanceHandle _instance114 = _114;
        ContextInstanceHandle _instance110 = _110;
        ContextInstanceHandle _instance53 = _53;
        ContextInstanceHandle _instance75 = _75;
        ContextInstanceHandle _instance24 = _24;
        ContextInstanceHandle _instance95 = _95;
        ContextInstanceHandle _instance20 = _20;
        ContextInstanceHandle _instance73 = _73;
        ContextInstanceHandle _instance18 = _18;
        ContextInstanceHandle _instance3 = _3;
        ContextInstanceHandle _instance65 = _65;
        ContextInstanceHandle _instance32 = _32;
        ContextInstanceHandle _instance52 = _52;
        ContextInstanceHandle _instance31 = _31;
        ContextInstanceHandle _instance2 = _2;
        ContextInstanceHandle _instance99 = _99;
        ContextInstanceHandle _instance38 = _38;
        ContextInstanceHandle _instance81 = _81;
        ContextInstanceHandle _instance56 = _56;
        ContextInstanceHandle _instance39 = _39;
        ContextInstanceHandle _instance22 = _22;
        ContextInstanceHandle _instance58 = _58;
        ContextInstanceHandle _instance72 = _72;
        ContextInstanceHandle _instance70 = _70;
        ContextInstanceHandle _instance14 = _14;
        ContextInstanceHandle _instance28 = _28;
        ContextInstanceHandle _instance9 = _9;
        ContextInstanceHandle _instance87 = _87;
        ContextInstanceHandle _instance108 = _108;
        // The locks are dropped before the set is built, so allocating the HashSet and the
        // handles' hashCode and equals calls run without blocking creation or removal in any slot.
        unlockAll();
        // A new HashSet on each call, so later changes to the slots do not affect it and changes
        // to the set do not affect the slots. If two slots held equal handles, the set would keep
        // only one entry for them.
        Set _set = new HashSet<>();
        // Empty slots are skipped, so when no handle has been created the result is an empty set,
        // not null.
        if (_instance0 != null) {
            _set.add(_instance0);
        }
        if (_instance29 != null) {
            _set.add(_instance29);
        }
        if (_instance7 != null) {
            _set.add(_instance7);
        }
        if (_instance23 != null) {
            _set.add(_instance23);
        }
        if (_instance42 != null) {
            _set.add(_instance42);
        }
        if (_instance89 != null) {
            _set.add(_instance89);
        }
        if (_instance33 != null) {
            _set.add(_instance33);
        }
        if (_instance50 != null) {
            _set.add(_instance50);
        }
        if (_instance94 != null) {
            _set.add(_instance94);
        }
        if (_instance45 != null) {
            _set.add(_instance45);
        }
        if (_instance112 != null) {
            _set.add(_instance112);
        }
        if (_instance25 != null) {
            _set.add(_instance25);
        }
        if (_instance34 != null) {
            _set.add(_instance34);
        }
        if (_instance62 != null) {
            _set.add(_instance62);
        }
        if (_instance5 != null) {
            _set.add(_instance5);
        }
        if (_instance37 != null) {
            _set.add(_instance37);
        }
        if (_instance27 != null) {
            _set.add(_instance27);
        }
        if (_instance6 != null) {
            _set.add(_instance6);
        }
        if (_instance36 != null) {
            _set.add(_instance36);
        }
        if (_instance80 != null) {
            _set.add(_instance80);
        }
        if (_instance82 != null) {
            _set.add(_instance82);
        }
        if (_instance85 != null) {
            _set.add(_instance85);
        }
        if (_instance71 != null) {
            _set.add(_instance71);
        }
        if (_instance47 != null) {
            _set.add(_instance47);
        }
        if (_instance49 != null) {
            _set.add(_instance49);
        }
        if (_instance51 != null) {
            _set.add(_instance51);
        }
        if (_instance105 != null) {
            _set.add(_instance105);
        }
        if (_instance26 != null) {
            _set.add(_instance26);
        }
        if (_instance96 != null) {
            _set.add(_instance96);
        }
        if (_instance109 != null) {
            _set.add(_instance109);
        }
        if (_instance4 != null) {
            _set.add(_instance4);
        }
        if (_instance46 != null) {
            _set.add(_instance46);
        }
        if (_instance74 != null) {
            _set.add(_instance74);
        }
        if (_instance1 != null) {
            _set.add(_instance1);
        }
        if (_instance15 != null) {
            _set.add(_instance15);
        }
        if (_instance11 != null) {
            _set.add(_instance11);
        }
        if (_instance102 != null) {
            _set.add(_instance102);
        }
        if (_instance84 != null) {
            _set.add(_instance84);
        }
        if (_instance57 != null) {
            _set.add(_instance57);
        }
        if (_instance77 != null) {
            _set.add(_instance77);
        }
        if (_instance101 != null) {
            _set.add(_instance101);
        }
        if (_instance55 != null) {
            _set.add(_instance55);
        }
        if (_instance92 != null) {
            _set.add(_instance92);
        }
        if (_instance13 != null) {
            _set.add(_instance13);
        }
        if (_instance48 != null) {
            _set.add(_instance48);
        }
        if (_instance8 != null) {
            _set.add(_instance8);
        }
        if (_instance35 != null) {
            _set.add(_instance35);
        }
        if (_instance79 != null) {
            _set.add(_instance79);
        }
        if (_instance106 != null) {
            _set.add(_instance106);
        }
        if (_instance63 != null) {
            _set.add(_instance63);
        }
        if (_instance61 != null) {
            _set.add(_instance61);
        }
        if (_instance68 != null) {
            _set.add(_instance68);
        }
        if (_instance69 != null) {
            _set.add(_instance69);
        }
        if (_instance88 != null) {
            _set.add(_instance88);
        }
        if (_instance97 != null) {
            _set.add(_instance97);
        }
        if (_instance103 != null) {
            _set.add(_instance103);
        }
        if (_instance104 != null) {
            _set.add(_instance104);
        }
        if (_instance90 != null) {
            _set.add(_instance90);
        }
        if (_instance98 != null) {
            _set.add(_instance98);
        }
        if (_instance19 != null) {
            _set.add(_instance19);
        }
        if (_instance44 != null) {
            _set.add(_instance44);
        }
        if (_instance100 != null) {
            _set.add(_instance100);
        }
        if (_instance113 != null) {
            _set.add(_instance113);
        }
        if (_instance30 != null) {
            _set.add(_instance30);
        }
        if (_instance67 != null) {
            _set.add(_instance67);
        }
        if (_instance21 != null) {
            _set.add(_instance21);
        }
        if (_instance54 != null) {
            _set.add(_instance54);
        }
        if (_instance111 != null) {
            _set.add(_instance111);
        }
        if (_instance59 != null) {
            _set.add(_instance59);
        }
        if (_instance64 != null) {
            _set.add(_instance64);
        }
        if (_instance78 != null) {
            _set.add(_instance78);
        }
        if (_instance41 != null) {
            _set.add(_instance41);
        }
        if (_instance86 != null) {
            _set.add(_instance86);
        }
        if (_instance107 != null) {
            _set.add(_instance107);
        }
        if (_instance10 != null) {
            _set.add(_instance10);
        }
        if (_instance91 != null) {
            _set.add(_instance91);
        }
        if (_instance66 != null) {
            _set.add(_instance66);
        }
        if (_instance76 != null) {
            _set.add(_instance76);
        }
        if (_instance16 != null) {
            _set.add(_instance16);
        }
        if (_instance83 != null) {
            _set.add(_instance83);
        }
        if (_instance17 != null) {
            _set.add(_instance17);
        }
        if (_instance40 != null) {
            _set.add(_instance40);
        }
        if (_instance43 != null) {
            _set.add(_instance43);
        }
        if (_instance12 != null) {
            _set.add(_instance12);
        }
        if (_instance93 != null) {
            _set.add(_instance93);
        }
        if (_instance60 != null) {
            _set.add(_instance60);
        }
        if (_instance114 != null) {
            _set.add(_instance114);
        }
        if (_instance110 != null) {
            _set.add(_instance110);
        }
        if (_instance53 != null) {
            _set.add(_instance53);
        }
        if (_instance75 != null) {
            _set.add(_instance75);
        }
        if (_instance24 != null) {
            _set.add(_instance24);
        }
        if (_instance95 != null) {
            _set.add(_instance95);
        }
        if (_instance20 != null) {
            _set.add(_instance20);
        }
        if (_instance73 != null) {
            _set.add(_instance73);
        }
        if (_instance18 != null) {
            _set.add(_instance18);
        }
        if (_instance3 != null) {
            _set.add(_instance3);
        }
        if (_instance65 != null) {
            _set.add(_instance65);
        }
        if (_instance32 != null) {
            _set.add(_instance32);
        }
        if (_instance52 != null) {
            _set.add(_instance52);
        }
        if (_instance31 != null) {
            _set.add(_instance31);
        }
        if (_instance2 != null) {
            _set.add(_instance2);
        }
        if (_instance99 != null) {
            _set.add(_instance99);
        }
        if (_instance38 != null) {
            _set.add(_instance38);
        }
        if (_instance81 != null) {
            _set.add(_instance81);
        }
        if (_instance56 != null) {
            _set.add(_instance56);
        }
        if (_instance39 != null) {
            _set.add(_instance39);
        }
        if (_instance22 != null) {
            _set.add(_instance22);
        }
        if (_instance58 != null) {
            _set.add(_instance58);
        }
        if (_instance72 != null) {
            _set.add(_instance72);
        }
        if (_instance70 != null) {
            _set.add(_instance70);
        }
        if (_instance14 != null) {
            _set.add(_instance14);
        }
        if (_instance28 != null) {
            _set.add(_instance28);
        }
        if (_instance9 != null) {
            _set.add(_instance9);
        }
        if (_instance87 != null) {
            _set.add(_instance87);
        }
        if (_instance108 != null) {
            _set.add(_instance108);
        }
        // The set reflects the slots as they were while the locks were held; fills or clears after
        // unlockAll do not appear in it.
        return _set;
    }




    // Clears every slot under the lock, then passes each removed handle to the consumer outside it.
    @Override
    @SuppressWarnings("unchecked")
    public void removeEach(Consumer action) {
        // Takes every lock so that no cN can store and no rN can clear while the slots are being
        // emptied. Each single-slot operation therefore happens wholly before or wholly after the
        // sweep.
        lockAll();
        // The temporaries start as null, so a slot that is already empty produces no consumer
        // call.
        ContextInstanceHandle _0Temp = null;
        ContextInstanceHandle _29Temp = null;
        ContextInstanceHandle _7Temp = null;
        ContextInstanceHandle _23Temp = null;
        ContextInstanceHandle _42Temp = null;
        ContextInstanceHandle _89Temp = null;
        ContextInstanceHandle _33Temp = null;
        ContextInstanceHandle _50Temp = null;
        ContextInstanceHandle _94Temp = null;
        ContextInstanceHandle _45Temp = null;
        ContextInstanceHandle _112Temp = null;
        ContextInstanceHandle _25Temp = null;
        ContextInstanceHandle _34Temp = null;
        ContextInstanceHandle _62Temp = null;
        ContextInstanceHandle _5Temp = null;
        ContextInstanceHandle _37Temp = null;
        ContextInstanceHandle _27Temp = null;
        ContextInstanceHandle _6Temp = null;
        ContextInstanceHandle _36Temp = null;
        ContextInstanceHandle _80Temp = null;
        ContextInstanceHandle _82Temp = null;
        ContextInstanceHandle _85Temp = null;
        ContextInstanceHandle _71Temp = null;
        ContextInstanceHandle _47Temp = null;
        ContextInstanceHandle _49Temp = null;
        ContextInstanceHandle _51Temp = null;
        ContextInstanceHandle _105Temp = null;
        ContextInstanceHandle _26Temp = null;
        ContextInstanceHandle _96Temp = null;
        ContextInstanceHandle _109Temp = null;
        ContextInstanceHandle _4Temp = null;
        ContextInstanceHandle _46Temp = null;
        ContextInstanceHandle _74Temp = null;
        ContextInstanceHandle _1Temp = null;
        ContextInstanceHandle _15Temp = null;
        ContextInstanceHandle _11Temp = null;
        ContextInstanceHandle _102Temp = null;
        ContextInstanceHandle _84Temp = null;
        ContextInstanceHandle _57Temp = null;
        ContextInstanceHandle _77Temp = null;
        ContextInstanceHandle _101Temp = null;
        ContextInstanceHandle _55Temp = null;
        ContextInstanceHandle _92Temp = null;
        ContextInstanceHandle _13Temp = null;
        ContextInstanceHandle _48Temp = null;
        ContextInstanceHandle _8Temp = null;
        ContextInstanceHandle _35Temp = null;
        ContextInstanceHandle _79Temp = null;
        ContextInstanceHandle _106Temp = null;
        ContextInstanceHandle _63Temp = null;
        ContextInstanceHandle _61Temp = null;
        ContextInstanceHandle _68Temp = null;
        ContextInstanceHandle _69Temp = null;
        ContextInstanceHandle _88Temp = null;
        ContextInstanceHandle _97Temp = null;
        ContextInstanceHandle _103Temp = null;
        ContextInstanceHandle _104Temp = null;
        ContextInstanceHandle _90Temp = null;
        ContextInstanceHandle _98Temp = null;
        ContextInstanceHandle _19Temp = null;
        ContextInstanceHandle _44Temp = null;
        ContextInstanceHandle _100Temp = null;
        ContextInstanceHandle _113Temp = null;
        ContextInstanceHandle _30Temp = null;
        ContextInstanceHandle _67Temp = null;
        ContextInstanceHandle _21Temp = null;
        ContextInstanceHandle _54Temp = null;
        ContextInstanceHandle _111Temp = null;
        ContextInstanceHandle _59Temp = null;
        ContextInstanceHandle _64Temp = null;
        ContextInstanceHandle _78Temp = null;
        ContextInstanceHandle _41Temp = null;
        ContextInstanceHandle _86Temp = null;
        ContextInstanceHandle _107Temp = null;
        ContextInstanceHandle _10Temp = null;
        ContextInstanceHandle _91Temp = null;
        ContextInstanceHandle _66Temp = null;
        ContextInstanceHandle _76Temp = null;
        ContextInstanceHandle _16Temp = null;
        ContextInstanceHandle _83Temp = null;
        ContextInstanceHandle _17Temp = null;
        ContextInstanceHandle _40Temp = null;
        ContextInstanceHandle _43Temp = null;
        ContextInstanceHandle _12Temp = null;
        ContextInstanceHandle _93Temp = null;
        ContextInstanceHandle _60Temp = null;
        ContextInstanceHandle _114Temp = null;
        ContextInstanceHandle _110Temp = null;
        ContextInstanceHandle _53Temp = null;
        ContextInstanceHandle _75Temp = null;
        ContextInstanceHandle _24Temp = null;
        ContextInstanceHandle _95Temp = null;
        ContextInstanceHandle _20Temp = null;
        ContextInstanceHandle _73Temp = null;
        ContextInstanceHandle _18Temp = null;
        ContextInstanceHandle _3Temp = null;
        ContextInstanceHandle _65Temp = null;
        ContextInstanceHandle _32Temp = null;
        ContextInstanceHandle _52Temp = null;
        ContextInstanceHandle _31Temp = null;
        ContextInstanceHandle _2Temp = null;
        ContextInstanceHandle _99Temp = null;
        ContextInstanceHandle _38Temp = null;
        ContextInstanceHandle _81Temp = null;
        ContextInstanceHandle _56Temp = null;
        ContextInstanceHandle _39Temp = null;
        ContextInstanceHandle _22Temp = null;
        ContextInstanceHandle _58Temp = null;
        ContextInstanceHandle _72Temp = null;
        ContextInstanceHandle _70Temp = null;
        ContextInstanceHandle _14Temp = null;
        ContextInstanceHandle _28Temp = null;
        ContextInstanceHandle _9Temp = null;
        ContextInstanceHandle _87Temp = null;
        ContextInstanceHandle _108Temp = null;

        // Each present handle is moved to its temporary and its slot nulled. A handle created
        // after unlockAll belongs to the next sweep, not this one.
        if (_0 != null) {_0Temp = _0; _0 = null;}
        if (_29 != null) {_29Temp = _29; _29 = null;}
        if (_7 != null) {_7Temp = _7; _7 = null;}
        if (_23 != null) {_23Temp = _23; _23 = null;}
        if (_42 != null) {_42Temp = _42; _42 = null;}
        if (_89 != null) {_89Temp = _89; _89 = null;}
        if (_33 != null) {_33Temp = _33; _33 = null;}
        if (_50 != null) {_50Temp = _50; _50 = null;}
        if (_94 != null) {_94Temp = _94; _94 = null;}
        if (_45 != null) {_45Temp = _45; _45 = null;}
        if (_112 != null) {_112Temp = _112; _112 = null;}
        if (_25 != null) {_25Temp = _25; _25 = null;}
        if (_34 != null) {_34Temp = _34; _34 = null;}
        if (_62 != null) {_62Temp = _62; _62 = null;}
        if (_5 != null) {_5Temp = _5; _5 = null;}
        if (_37 != null) {_37Temp = _37; _37 = null;}
        if (_27 != null) {_27Temp = _27; _27 = null;}
        if (_6 != null) {_6Temp = _6; _6 = null;}
        if (_36 != null) {_36Temp = _36; _36 = null;}
        if (_80 != null) {_80Temp = _80; _80 = null;}
        if (_82 != null) {_82Temp = _82; _82 = null;}
        if (_85 != null) {_85Temp = _85; _85 = null;}
        if (_71 != null) {_71Temp = _71; _71 = null;}
        if (_47 != null) {_47Temp = _47; _47 = null;}
        if (_49 != null) {_49Temp = _49; _49 = null;}
        if (_51 != null) {_51Temp = _51; _51 = null;}
        if (_105 != null) {_105Temp = _105; _105 = null;}
        if (_26 != null) {_26Temp = _26; _26 = null;}
        if (_96 != null) {_96Temp = _96; _96 = null;}
        if (_109 != null) {_109Temp = _109; _109 = null;}
        if (_4 != null) {_4Temp = _4; _4 = null;}
        if (_46 != null) {_46Temp = _46; _46 = null;}
        if (_74 != null) {_74Temp = _74; _74 = null;}
        if (_1 != null) {_1Temp = _1; _1 = null;}
        if (_15 != null) {_15Temp = _15; _15 = null;}
        if (_11 != null) {_11Temp = _11; _11 = null;}
        if (_102 != null) {_102Temp = _102; _102 = null;}
        if (_84 != null) {_84Temp = _84; _84 = null;}
        if (_57 != null) {_57Temp = _57; _57 = null;}
        if (_77 != null) {_77Temp = _77; _77 = null;}
        if (_101 != null) {_101Temp = _101; _101 = null;}
        if (_55 != null) {_55Temp = _55; _55 = null;}
        if (_92 != null) {_92Temp = _92; _92 = null;}
        if (_13 != null) {_13Temp = _13; _13 = null;}
        if (_48 != null) {_48Temp = _48; _48 = null;}
        if (_8 != null) {_8Temp = _8; _8 = null;}
        if (_35 != null) {_35Temp = _35; _35 = null;}
        if (_79 != null) {_79Temp = _79; _79 = null;}
        if (_106 != null) {_106Temp = _106; _106 = null;}
        if (_63 != null) {_63Temp = _63; _63 = null;}
        if (_61 != null) {_61Temp = _61; _61 = null;}
        if (_68 != null) {_68Temp = _68; _68 = null;}
        if (_69 != null) {_69Temp = _69; _69 = null;}
        if (_88 != null) {_88Temp = _88; _88 = null;}
        if (_97 != null) {_97Temp = _97; _97 = null;}
        if (_103 != null) {_103Temp = _103; _103 = null;}
        if (_104 != null) {_104Temp = _104; _104 = null;}
        if (_90 != null) {_90Temp = _90; _90 = null;}
        if (_98 != null) {_98Temp = _98; _98 = null;}
        if (_19 != null) {_19Temp = _19; _19 = null;}
        if (_44 != null) {_44Temp = _44; _44 = null;}
        if (_100 != null) {_100Temp = _100; _100 = null;}
        if (_113 != null) {_113Temp = _113; _113 = null;}
        if (_30 != null) {_30Temp = _30; _30 = null;}
        if (_67 != null) {_67Temp = _67; _67 = null;}
        if (_21 != null) {_21Temp = _21; _21 = null;}
        if (_54 != null) {_54Temp = _54; _54 = null;}
        if (_111 != null) {_111Temp = _111; _111 = null;}
        if (_59 != null) {_59Temp = _59; _59 = null;}
        if (_64 != null) {_64Temp = _64; _64 = null;}
        if (_78 != null) {_78Temp = _78; _78 = null;}
        if (_41 != null) {_41Temp = _41; _41 = null;}
        if (_86 != null) {_86Temp = _86; _86 = null;}
        if (_107 != null) {_107Temp = _107; _107 = null;}
        if (_10 != null) {_10Temp = _10; _10 = null;}
        if (_91 != null) {_91Temp = _91; _91 = null;}
        if (_66 != null) {_66Temp = _66; _66 = null;}
        if (_76 != null) {_76Temp = _76; _76 = null;}
        if (_16 != null) {_16Temp = _16; _16 = null;}
        if (_83 != null) {_83Temp = _83; _83 = null;}
        if (_17 != null) {_17Temp = _17; _17 = null;}
        if (_40 != null) {_40Temp = _40; _40 = null;}
        if (_43 != null) {_43Temp = _43; _43 = null;}
        if (_12 != null) {_12Temp = _12; _12 = null;}
        if (_93 != null) {_93Temp = _93; _93 = null;}
        if (_60 != null) {_60Temp = _60; _60 = null;}
        if (_114 != null) {_114Temp = _114; _114 = null;}
        if (_110 != null) {_110Temp = _110; _110 = null;}
        if (_53 != null) {_53Temp = _53; _53 = null;}
        if (_75 != null) {_75Temp = _75; _75 = null;}
        if (_24 != null) {_24Temp = _24; _24 = null;}
        if (_95 != null) {_95Temp = _95; _95 = null;}
        if (_20 != null) {_20Temp = _20; _20 = null;}
        if (_73 != null) {_73Temp = _73; _73 = null;}
        if (_18 != null) {_18Temp = _18; _18 = null;}
        if (_3 != null) {_3Temp = _3; _3 = null;}
        if (_65 != null) {_65Temp = _65; _65 = null;}
        if (_32 != null) {_32Temp = _32; _32 = null;}
        if (_52 != null) {_52Temp = _52; _52 = null;}
        if (_31 != null) {_31Temp = _31; _31 = null;}
        if (_2 != null) {_2Temp = _2; _2 = null;}
        if (_99 != null) {_99Temp = _99; _99 = null;}
        if (_38 != null) {_38Temp = _38; _38 = null;}
        if (_81 != null) {_81Temp = _81; _81 = null;}
        if (_56 != null) {_56Temp = _56; _56 = null;}
        if (_39 != null) {_39Temp = _39; _39 = null;}
        if (_22 != null) {_22Temp = _22; _22 = null;}
        if (_58 != null) {_58Temp = _58; _58 = null;}
        if (_72 != null) {_72Temp = _72; _72 = null;}
        if (_70 != null) {_70Temp = _70; _70 = null;}
        if (_14 != null) {_14Temp = _14; _14 = null;}
        if (_28 != null) {_28Temp = _28; _28 = null;}
        if (_9 != null) {_9Temp = _9; _9 = null;}
        if (_87 != null) {_87Temp = _87; _87 = null;}
        if (_108 != null) {_108Temp = _108; _108 = null;}

        // The locks are released before the consumer runs, so whatever the consumer does,
        // single-slot operations in other threads are not held up. Anything the consumer does on
        // this object starts from already-emptied slots.
        unlockAll();

        // A null action still empties every slot; the handles are then simply dropped from this
        // object.
        if (action != null) {
            // Handles are passed in lockAll's order. If the consumer throws, the handles later in
            // this list are not passed to it, although their slots were already emptied above.
            if (_0Temp != null) action.accept(_0Temp);
            if (_29Temp != null) action.accept(_29Temp);
            if (_7Temp != null) action.accept(_7Temp);
            if (_23Temp != null) action.accept(_23Temp);
            if (_42Temp != null) action.accept(_42Temp);
            if (_89Temp != null) action.accept(_89Temp);
            if (_33Temp != null) action.accept(_33Temp);
            if (_50Temp != null) action.accept(_50Temp);
            if (_94Temp != null) action.accept(_94Temp);
            if (_45Temp != null) action.accept(_45Temp);
            if (_112Temp != null) action.accept(_112Temp);
            if (_25Temp != null) action.accept(_25Temp);
            if (_34Temp != null) action.accept(_34Temp);
            if (_62Temp != null) action.accept(_62Temp);
            if (_5Temp != null) action.accept(_5Temp);
            if (_37Temp != null) action.accept(_37Temp);
            if (_27Temp != null) action.accept(_27Temp);
            if (_6Temp != null) action.accept(_6Temp);
            if (_36Temp != null) action.accept(_36Temp);
            if (_80Temp != null) action.accept(_80Temp);
            if (_82Temp != null) action.accept(_82Temp);
            if (_85Temp != null) action.accept(_85Temp);
            if (_71Temp != null) action.accept(_71Temp);
            if (_47Temp != null) action.accept(_47Temp);
            if (_49Temp != null) action.accept(_49Temp);
            if (_51Temp != null) action.accept(_51Temp);
            if (_105Temp != null) action.accept(_105Temp);
            if (_26Temp != null) action.accept(_26Temp);
            if (_96Temp != null) action.accept(_96Temp);
            if (_109Temp != null) action.accept(_109Temp);
            if (_4Temp != null) action.accept(_4Temp);
            if (_46Temp != null) action.accept(_46Temp);
            if (_74Temp != null) action.accept(_74Temp);
            if (_1Temp != null) action.accept(_1Temp);
            if (_15Temp != null) action.accept(_15Temp);
            if (_11Temp != null) action.accept(_11Temp);
            if (_102Temp != null) action.accept(_102Temp);
            if (_84Temp != null) action.accept(_84Temp);
            if (_57Temp != null) action.accept(_57Temp);
            if (_77Temp != null) action.accept(_77Temp);
            if (_101Temp != null) action.accept(_101Temp);
            if (_55Temp != null) action.accept(_55Temp);
            if (_92Temp != null) action.accept(_92Temp);
            if (_13Temp != null) action.accept(_13Temp);
            if (_48Temp != null) action.accept(_48Temp);
            if (_8Temp != null) action.accept(_8Temp);
            if (_35Temp != null) action.accept(_35Temp);
            if (_79Temp != null) action.accept(_79Temp);
            if (_106Temp != null) action.accept(_106Temp);
            if (_63Temp != null) action.accept(_63Temp);
            if (_61Temp != null) action.accept(_61Temp);
            if (_68Temp != null) action.accept(_68Temp);
            if (_69Temp != null) action.accept(_69Temp);
            if (_88Temp != null) action.accept(_88Temp);
            if (_97Temp != null) action.accept(_97Temp);
            if (_103Temp != null) action.accept(_103Temp);
            if (_104Temp != null) action.accept(_104Temp);
            if (_90Temp != null) action.accept(_90Temp);
            if (_98Temp != null) action.accept(_98Temp);
            if (_19Temp != null) action.accept(_19Temp);
            if (_44Temp != null) action.accept(_44Temp);
            if (_100Temp != null) action.accept(_100Temp);
            if (_113Temp != null) action.accept(_113Temp);
            if (_30Temp != null) action.accept(_30Temp);
            if (_67Temp != null) action.accept(_67Temp);
            if (_21Temp != null) action.accept(_21Temp);
            if (_54Temp != null) action.accept(_54Temp);
            if (_111Temp != null) action.accept(_111Temp);
            if (_59Temp != null) action.accept(_59Temp);
            if (_64Temp != null) action.accept(_64Temp);
            if (_78Temp != null) action.accept(_78Temp);
            if (_41Temp != null) action.accept(_41Temp);
            if (_86Temp != null) action.accept(_86Temp);
            if (_107Temp != null) action.accept(_107Temp);
            if (_10Temp != null) action.accept(_10Temp);
            if (_91Temp != null) action.accept(_91Temp);
            if (_66Temp != null) action.accept(_66Temp);
            if (_76Temp != null) action.accept(_76Temp);
            if (_16Temp != null) action.accept(_16Temp);
            if (_83Temp != null) action.accept(_83Temp);
            if (_17Temp != null) action.accept(_17Temp);
            if (_40Temp != null) action.accept(_40Temp);
            if (_43Temp != null) action.accept(_43Temp);
            if (_12Temp != null) action.accept(_12Temp);
            if (_93Temp != null) action.accept(_93Temp);
            if (_60Temp != null) action.accept(_60Temp);
            if (_114Temp != null) action.accept(_114Temp);
            if (_110Temp != null) action.accept(_110Temp);
            if (_53Temp != null) action.accept(_53Temp);
            if (_75Temp != null) action.accept(_75Temp);
            if (_24Temp != null) action.accept(_24Temp);
            if (_95Temp != null) action.accept(_95Temp);
            if (_20Temp != null) action.accept(_20Temp);
            if (_73Temp != null) action.accept(_73Temp);
            if (_18Temp != null) action.accept(_18Temp);
            if (_3Temp != null) action.accept(_3Temp);
            if (_65Temp != null) action.accept(_65Temp);
            if (_32Temp != null) action.accept(_32Temp);
            if (_52Temp != null) action.accept(_52Temp);
            if (_31Temp != null) action.accept(_31Temp);
            if (_2Temp != null) action.accept(_2Temp);
            if (_99Temp != null) action.accept(_99Temp);
            if (_38Temp != null) action.accept(_38Temp);
            if (_81Temp != null) action.accept(_81Temp);
            if (_56Temp != null) action.accept(_56Temp);
            if (_39Temp != null) action.accept(_39Temp);
            if (_22Temp != null) action.accept(_22Temp);
            if (_58Temp != null) action.accept(_58Temp);
            if (_72Temp != null) action.accept(_72Temp);
            if (_70Temp != null) action.accept(_70Temp);
            if (_14Temp != null) action.accept(_14Temp);
            if (_28Temp != null) action.accept(_28Temp);
            if (_9Temp != null) action.accept(_9Temp);
            if (_87Temp != null) action.accept(_87Temp);
            if (_108Temp != null) action.accept(_108Temp);
        }
    }




    // Acquires every lock in a fixed order
    private void lockAll() {
        // Takes all 115 locks in one fixed order, and getAllPresent, removeEach and unlockAll list
        // the slots in that same order. Every multi-lock caller in this class goes through here,
        // so two concurrent sweeps take the locks in the same sequence: the second waits at the
        // first lock the first one holds, rather than each holding locks the other needs.
        _0l.lock();
        _29l.lock();
        _7l.lock();
        _23l.lock();
        _42l.lock();
        _89l.lock();
        _33l.lock();
        _50l.lock();
        _94l.lock();
        _45l.lock();
        _112l.lock();
        _25l.lock();
        _34l.lock();
        _62l.lock();
        _5l.lock();
        _37l.lock();
        _27l.lock();
        _6l.lock();
        _36l.lock();
        _80l.lock();
        _82l.lock();
        _85l.lock();
        _71l.lock();
        _47l.lock();
        _49l.lock();
        _51l.lock();
        _105l.lock();
        _26l.lock();
        _96l.lock();
        _109l.lock();
        _4l.lock();
        _46l.lock();
        _74l.lock();
        _1l.lock();
        _15l.lock();
        _11l.lock();
        _102l.lock();
        _84l.lock();
        _57l.lock();
        _77l.lock();
        _101l.lock();
        _55l.lock();
        _92l.lock();
        _13l.lock();
        _48l.lock();
        _8l.lock();
        _35l.lock();
        _79l.lock();
        _106l.lock();
        _63l.lock();
        _61l.lock();
        _68l.lock();
        _69l.lock();
        _88l.lock();
        _97l.lock();
        _103l.lock();
        _104l.lock();
        _90l.lock();
        _98l.lock();
        _19l.lock();
        _44l.lock();
        _100l.lock();
        _113l.lock();
        _30l.lock();
        _67l.lock();
        _21l.lock();
        _54l.lock();
        _111l.lock();
        _59l.lock();
        _64l.lock();
        _78l.lock();
        _41l.lock();
        _86l.lock();
        _107l.lock();
        _10l.lock();
        _91l.lock();
        _66l.lock();
        _76l.lock();
        _16l.lock();
        _83l.lock();
        _17l.lock();
        _40l.lock();
        _43l.lock();
        _12l.lock();
        _93l.lock();
        _60l.lock();
        _114l.lock();
        _110l.lock();
        _53l.lock();
        _75l.lock();
        _24l.lock();
        _95l.lock();
        _20l.lock();
        _73l.lock();
        _18l.lock();
        _3l.lock();
        _65l.lock();
        _32l.lock();
        _52l.lock();
        _31l.lock();
        _2l.lock();
        _99l.lock();
        _38l.lock();
        _81l.lock();
        _56l.lock();
        _39l.lock();
        _22l.lock();
        _58l.lock();
        _72l.lock();
        _70l.lock();
        _14l.lock();
        _28l.lock();
        _9l.lock();
        _87l.lock();
        // Returns holding every lock, so callers must pair it with unlockAll; getAllPresent and
        // removeEach do so once they have read or written the slots.
        _108l.lock();
    }

    /**
     * Must be called by the thread that ran lockAll: ReentrantLock.unlock throws
     * IllegalMonitorStateException for a thread that does not hold the lock. The order of release
     * does not matter for correctness, only that every lock taken is released once.
     */
    private void unlockAll() {
        _0l.unlock();
        _29l.unlock();
        _7l.unlock();
        _23l.unlock();
        _42l.unlock();
        _89l.unlock();
        _33l.unlock();
        _50l.unlock();
        _94l.unlock();
        _45l.unlock();
        _112l.unlock();
        _25l.unlock();
        _34l.unlock();
        _62l.unlock();
        _5l.unlock();
        _37l.unlock();
        _27l.unlock();
        _6l.unlock();
        _36l.unlock();
        _80l.unlock();
        _82l.unlock();
        _85l.unlock();
        _71l.unlock();
        _47l.unlock();
        _49l.unlock();
        _51l.unlock();
        _105l.unlock();
        _26l.unlock();
        _96l.unlock();
        _109l.unlock();
        _4l.unlock();
        _46l.unlock();
        _74l.unlock();
        _1l.unlock();
        _15l.unlock();
        _11l.unlock();
        _102l.unlock();
        _84l.unlock();
        _57l.unlock();
        _77l.unlock();
        _101l.unlock();
        _55l.unlock();
        _92l.unlock();
        _13l.unlock();
        _48l.unlock();
        _8l.unlock();
        _35l.unlock();
        _79l.unlock();
        _106l.unlock();
        _63l.unlock();
        _61l.unlock();
        _68l.unlock();
        _69l.unlock();
        _88l.unlock();
        _97l.unlock();
        _103l.unlock();
        _104l.unlock();
        _90l.unlock();
        _98l.unlock();
        _19l.unlock();
        _44l.unlock();
        _100l.unlock();
        _113l.unlock();
        _30l.unlock();
        _67l.unlock();
        _21l.unlock();
        _54l.unlock();
        _111l.unlock();
        _59l.unlock();
        _64l.unlock();
        _78l.unlock();
        _41l.unlock();
        _86l.unlock();
        _107l.unlock();
        _10l.unlock();
        _91l.unlock();
        _66l.unlock();
        _76l.unlock();
        _16l.unlock();
        _83l.unlock();
        _17l.unlock();
        _40l.unlock();
        _43l.unlock();
        _12l.unlock();
        _93l.unlock();
        _60l.unlock();
        _114l.unlock();
        _110l.unlock();
        _53l.unlock();
        _75l.unlock();
        _24l.unlock();
        _95l.unlock();
        _20l.unlock();
        _73l.unlock();
        _18l.unlock();
        _3l.unlock();
        _65l.unlock();
        _32l.unlock();
        _52l.unlock();
        _31l.unlock();
        _2l.unlock();
        _99l.unlock();
        _38l.unlock();
        _81l.unlock();
        _56l.unlock();
        _39l.unlock();
        _22l.unlock();
        _58l.unlock();
        _72l.unlock();
        _70l.unlock();
        _14l.unlock();
        _28l.unlock();
        _9l.unlock();
        _87l.unlock();
        // After this last release, every slot is open again to single-slot creation and removal.
        _108l.unlock();
    }

    // Rethrows any throwable without it having to be declared
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type parameter T is erased at runtime, so the original Throwable,
        // checked or not, is thrown as it is, without wrapping or a throws declaration at the call
        // site. The RuntimeException return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
