package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

/**
 * Holds the application-scoped instance handles in fixed fields rather than a map, so a lookup is
 * a switch and a field read with no hashing structure or locking. Each bean identifier is tied to
 * exactly one field by the switch in getIfPresent. That tie is per identifier, not by field
 * position: the identifier in the case at -1527617293 returns _0, for example.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    /**
     * Every handle field is volatile, so a read in getIfPresent sees the latest write made by any
     * thread without a lock. A field that has never been written reads as null, which getIfPresent
     * returns unchanged to mean no instance is present.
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
     * Returns the handle stored for a known bean identifier, or null while that bean has no
     * instance in this context. An identifier that matches no case throws IllegalArgumentException
     * instead of returning null. A caller can therefore tell "known but not yet created" apart
     * from "not a bean of this context".
     */
    @Override
    public ContextInstanceHandle getIfPresent(String identifier) {
        // Everything in the lookup runs inside this try, so any Throwable raised here passes to
        // the catch below. That includes the NullPointerException from identifier.hashCode() on a
        // null identifier and the IllegalArgumentException for an unknown one.
        try {
            // Bean identifiers are matched by hash code first, then by the full string
            switch (identifier.hashCode()) {
                // Each case label must equal String.hashCode() of the literal compared inside it.
                // If an identifier literal is edited without recomputing its label, that
                // identifier never reaches its equals check and always ends in the
                // unknown-identifier exception. Java rejects duplicate case labels, so two
                // identifiers whose hash codes collided would have to share one case and be tested
                // one after the other inside it.
                case -2146330053:
                    // The equals check is still needed after the hash match, because a different
                    // string can have the same hash code. Such a string must not be handed this
                    // bean's handle, so on a mismatch it falls out of the switch to the exception.
                    if ("YglqTxxslfAvQid-0Jixo3KKJp0".equals(identifier)) {
                        return _85;
                    }
                    // The break is taken only when the hash matched but the string did not. The
                    // lookup then ends in the unknown-identifier exception rather than falling
                    // through into the next case's check.
                    break;
                // The cases are listed in ascending hash order, but a switch on an int does not
                // depend on that order. A new identifier can go anywhere, as long as its label is
                // unique and matches its literal.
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
                // The field a case returns is what binds an identifier to its storage. Changing
                // the returned field here, or returning one field from two cases, would make two
                // beans read the same handle.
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
                // A hash code that belongs to no known identifier lands here and goes straight to
                // the exception without any string comparison.
                default:
                    break;
            }
            // Reached on two paths: a hash code with no case, and a hash match whose string
            // differs. Both are treated the same way, so the caller sees one error for any
            // identifier this context does not hold.
            throw new IllegalArgumentException("Unknown bean identifier");
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

}
