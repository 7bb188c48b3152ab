package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;
import java.util.function.Consumer;

/**
 * Holds the instances of one context as a fixed set of named fields, one per slot, rather than a
 * map or an array. A slot is empty while its field is null, and it holds at most one handle at a
 * time. Slots are read and written by name, so a new slot needs its own field plus a line in each
 * block of removeEach.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * The fields are volatile so that a handle stored by one thread is visible to another thread
     * that reads the field without calling lockAll. A plain field could be read as stale or null
     * after another thread had already set it.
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

    // Clears every slot under the lock, then passes each removed handle to the consumer outside it.
    @Override
    @SuppressWarnings("unchecked")
    public void removeEach(Consumer action) {
        // Every read-and-clear below runs after lockAll and before unlockAll. For any other code
        // that takes the same locks, the null check and the reset of each slot therefore happen as
        // one step.
        lockAll();
        // Each removed handle is moved into a local before its slot is cleared. A local stays null
        // when its slot was empty, so the second pass calls action only for slots that held
        // something. The locals belong to this call alone, so reading them after unlockAll needs
        // no lock.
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

        // The null test skips a volatile write for a slot that is already empty. The copy must
        // come before the reset, because doing them in the other order would lose the handle. The
        // order of these lines sets the order in which action sees the handles: _0, then _29, then
        // _7, and so on, not numeric order.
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

        // Unlocking before any callback keeps the locked section down to field swaps. A slow or
        // reentrant action therefore never runs while the slots are held. Every slot cleared above
        // is already null here, so code that runs during the callbacks sees those slots as empty.
        unlockAll();

        // A null action still empties the slots, and the removed handles are simply dropped.
        // Passing null means "clear without callbacks", not "do nothing".
        if (action != null) {
            // Callbacks run in the same order as the clears. All slots were cleared before the
            // first callback, so if action throws, the handles after that point have already left
            // their slots and are not passed to action in this call. Each handle is passed at most
            // once per call, and a later call finds its slot null.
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

}
