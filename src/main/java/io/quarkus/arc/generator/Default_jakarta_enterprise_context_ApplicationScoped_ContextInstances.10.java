package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds context instance handles per slot and collects the ones currently present.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Each slot holds one handle, or null when no instance is present. The volatile modifier makes
     * every read see the most recent write from any thread, so even a read made without the locks
     * does not see a stale value.
     */
    private volatile ContextInstanceHandle _0;
    private volatile ContextInstanceHandle _1;
    private volatile ContextInstanceHandle _2;
    private volatile ContextInstanceHandle _3;
    private volatile ContextInstanceHandle _4;
    private volatile ContextInstanceHandle _5;
    private volatile ContextInstanceHandle _6;
    private volatile ContextInstanceHandle _7;
    private volatile ContextInstanceHandle _8;
    private volatile ContextInstanceHandle _9;
    private volatile ContextInstanceHandle _10;
    private volatile ContextInstanceHandle _11;
    private volatile ContextInstanceHandle _12;
    private volatile ContextInstanceHandle _13;
    private volatile ContextInstanceHandle _14;
    private volatile ContextInstanceHandle _15;
    private volatile ContextInstanceHandle _16;
    private volatile ContextInstanceHandle _17;
    private volatile ContextInstanceHandle _18;
    private volatile ContextInstanceHandle _19;
    private volatile ContextInstanceHandle _20;
    private volatile ContextInstanceHandle _21;
    private volatile ContextInstanceHandle _22;
    private volatile ContextInstanceHandle _23;
    private volatile ContextInstanceHandle _24;
    private volatile ContextInstanceHandle _25;
    private volatile ContextInstanceHandle _26;
    private volatile ContextInstanceHandle _27;
    private volatile ContextInstanceHandle _28;
    private volatile ContextInstanceHandle _29;
    private volatile ContextInstanceHandle _30;
    private volatile ContextInstanceHandle _31;
    private volatile ContextInstanceHandle _32;
    private volatile ContextInstanceHandle _33;
    private volatile ContextInstanceHandle _34;
    private volatile ContextInstanceHandle _35;
    private volatile ContextInstanceHandle _36;
    private volatile ContextInstanceHandle _37;
    private volatile ContextInstanceHandle _38;
    private volatile ContextInstanceHandle _39;
    private volatile ContextInstanceHandle _40;
    private volatile ContextInstanceHandle _41;
    private volatile ContextInstanceHandle _42;
    private volatile ContextInstanceHandle _43;
    private volatile ContextInstanceHandle _44;
    private volatile ContextInstanceHandle _45;
    private volatile ContextInstanceHandle _46;
    private volatile ContextInstanceHandle _47;
    private volatile ContextInstanceHandle _48;
    private volatile ContextInstanceHandle _49;
    private volatile ContextInstanceHandle _50;
    private volatile ContextInstanceHandle _51;
    private volatile ContextInstanceHandle _52;
    private volatile ContextInstanceHandle _53;
    private volatile ContextInstanceHandle _54;
    private volatile ContextInstanceHandle _55;
    private volatile ContextInstanceHandle _56;
    private volatile ContextInstanceHandle _57;
    private volatile ContextInstanceHandle _58;
    private volatile ContextInstanceHandle _59;
    private volatile ContextInstanceHandle _60;
    private volatile ContextInstanceHandle _61;
    private volatile ContextInstanceHandle _62;
    private volatile ContextInstanceHandle _63;
    private volatile ContextInstanceHandle _64;
    private volatile ContextInstanceHandle _65;
    private volatile ContextInstanceHandle _66;
    private volatile ContextInstanceHandle _67;
    private volatile ContextInstanceHandle _68;
    private volatile ContextInstanceHandle _69;
    private volatile ContextInstanceHandle _70;
    private volatile ContextInstanceHandle _71;
    private volatile ContextInstanceHandle _72;
    private volatile ContextInstanceHandle _73;
    private volatile ContextInstanceHandle _74;
    private volatile ContextInstanceHandle _75;
    private volatile ContextInstanceHandle _76;
    private volatile ContextInstanceHandle _77;
    private volatile ContextInstanceHandle _78;
    private volatile ContextInstanceHandle _79;
    private volatile ContextInstanceHandle _80;
    private volatile ContextInstanceHandle _81;
    private volatile ContextInstanceHandle _82;
    private volatile ContextInstanceHandle _83;
    private volatile ContextInstanceHandle _84;
    private volatile ContextInstanceHandle _85;
    private volatile ContextInstanceHandle _86;
    private volatile ContextInstanceHandle _87;
    private volatile ContextInstanceHandle _88;
    private volatile ContextInstanceHandle _89;
    private volatile ContextInstanceHandle _90;
    private volatile ContextInstanceHandle _91;
    private volatile ContextInstanceHandle _92;
    private volatile ContextInstanceHandle _93;
    private volatile ContextInstanceHandle _94;
    private volatile ContextInstanceHandle _95;
    private volatile ContextInstanceHandle _96;
    private volatile ContextInstanceHandle _97;
    private volatile ContextInstanceHandle _98;
    private volatile ContextInstanceHandle _99;
    private volatile ContextInstanceHandle _100;
    private volatile ContextInstanceHandle _101;
    private volatile ContextInstanceHandle _102;
    private volatile ContextInstanceHandle _103;

    /**
     * Returns the handles held in the slots at one point in time. Slots that are null are left
     * out. The result is a new mutable set built on each call and never null.
     */
    public Set getAllPresent() {
        // Read all slots while holding every lock, then collect outside the lock
        lockAll();
        // Each slot is copied into a local exactly once while the locks are held. The checks below
        // then work on this snapshot. A slot that is cleared or replaced after unlockAll cannot
        // pass the null check and then add a different value.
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
        // The locks are released before any HashSet work, so allocation and hashing do not
        // lengthen the time they are held. Nothing after this point reads the fields, only the
        // local copies.
        unlockAll();
        // A fresh set is made on each call. Callers may add to or remove from it without changing
        // any slot. The order in which the slots were copied above has no effect on the result,
        // because every copy finishes before the unlock and a HashSet keeps no insertion order.
        Set _set = new HashSet<>();
        // An empty slot is skipped. If the same handle sat in two slots it would appear once,
        // since HashSet compares entries with the handle's equals and hashCode.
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
        // The set is empty when every slot was null at the time of the snapshot. It may already
        // differ from the live slots, because they can change as soon as unlockAll returns.
        return _set;
    }

}
