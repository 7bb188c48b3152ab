package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds application-scoped instances in fixed fields instead of a map. Each bean gets its own
 * volatile handle field and its own lock, and callers reach a slot only through its bean
 * identifier string.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {
    /**
     * Volatile, so a thread that reads the slot without taking _0l still sees the latest handle
     * stored or cleared. Writes to the slot go through _0l.
     */
    private volatile ContextInstanceHandle _0;
    /**
     * Guards only _0. Each slot has its own lock, so work on one bean's instance does not block
     * another's.
     */
    private final Lock _0l = new ReentrantLock();

    /**
     * Second slot, with the same pattern as _0: a volatile handle paired with the lock declared
     * just below.
     */
    private volatile ContextInstanceHandle _1;
    private final Lock _1l;

    /*
     * Maps a bean identifier to the handle that holds that bean's instance,
     * clears the slot and returns the previous handle.
     */
    public ContextInstanceHandle remove(String id) {
        // The whole dispatch sits inside the try, so an unknown identifier and a null identifier
        // both leave through rethrow$.
        try {
            // The switch on hashCode only narrows the search. Distinct strings can share a hash,
            // so each case still compares the full identifier with equals before it touches a
            // slot. A string that lands on a known hash but differs in content falls through to
            // break and reaches the throw below.
            switch (id.hashCode()) {
                case -2146330053:
                    // The exact match on the full identifier is what selects the slot. Two
                    // identifiers with the same hash would each need their own equals check inside
                    // this same case.
                    if ("YglqTxxslfAvQid-0Jixo3KKJp0".equals(id)) {
                        return r85();
                    }
                    // A hash match with different text ends here, falls out of the switch, and is
                    // reported as unknown instead of removing some other bean's instance.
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
                // Hashes that match no known identifier land here and lead to the same
                // IllegalArgumentException as a failed equals check.
                default:
                    break;
            }
            // Reached for any identifier that no case matched exactly, including one whose hash
            // matched a case but whose text did not. It is thrown inside the try, so it also
            // passes through the catch below.
            throw new IllegalArgumentException("Unknown bean identifier");
        } catch (Throwable undeclared$) {
            // Every Throwable raised in this method goes through rethrow$. That includes the
            // IllegalArgumentException above and the NullPointerException from id.hashCode() when
            // id is null. Callers see whatever rethrow$ produces, not the raw exception.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Takes the handle out of slot 0 and leaves the slot empty. It returns null when the slot was
     * already empty. The read and the clear happen under _0l, so only one of two concurrent calls
     * can get the handle; the other gets null. A second call with the same identifier returns null
     * until the slot is filled again.
     */
    private ContextInstanceHandle r0() {
        Lock lock = _0l;
        lock.lock();
        // The read has to happen after the lock is taken. Reading first would let another thread
        // take the same handle between the read and the clear, and both callers would then hold
        // it.
        ContextInstanceHandle h = _0;
        // The field is written only when something is there to remove. An empty slot stays
        // untouched and costs no volatile write.
        if (h != null) {
            this._0 = null;
        }
        // The lock is released only after the field has been cleared. Any thread that takes _0l
        // next therefore sees the slot already empty.
        lock.unlock();
        // h is a local copy read under the lock. Later writes to _0 by other threads do not change
        // what this call returns.
        return h;
    }

    /**
     * Same check-and-clear as r0, applied to slot 1 under its own lock _1l. Removal from one slot
     * never waits on the lock of another.
     */
    private ContextInstanceHandle r1() {
        Lock lock = _1l;
        lock.lock();
        // Read under _1l for the same reason as in r0. Otherwise two callers could both obtain the
        // handle before either clears it.
        ContextInstanceHandle h = _1;
        if (h != null) {
            this._1 = null;
        }
        // Released after the clear, so the next holder of _1l sees slot 1 as empty.
        lock.unlock();
        return h;
    }

}
