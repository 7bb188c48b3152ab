package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;
import java.util.function.Supplier;

/**
 * The set of accepted identifiers is fixed in the switch of computeIfAbsent. Supporting another
 * identifier means adding a case with its hash code and string, plus a target method. Dropping one
 * means removing its case, after which that identifier fails with the exception below.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {

    // Maps a bean identifier to the method that holds that bean's instance handle.
    @Override
    public ContextInstanceHandle computeIfAbsent(String identifier, Supplier creationalCtxSupplier) {
        // The try covers both the lookup and the selected call, so failures from either take the
        // same exit through the catch.
        try {
            // String.hashCode is s[0]*31^(n-1) + ... + s[n-1] in int arithmetic, so it wraps on
            // overflow and about half the labels below are negative. For example, "ab" gives 97*31
            // + 98 = 3105. A null identifier throws NullPointerException here, before any case is
            // tried. The labels are sorted by value only, and their order has no effect on which
            // method is picked.
            switch(identifier.hashCode()) {
                // Equal hash codes do not mean equal strings, so each case compares the full
                // identifier before returning. On a mismatch the break leaves the whole switch
                // rather than falling into the next case, so control reaches the throw below. Java
                // rejects duplicate case labels, so two identifiers with the same hash code would
                // have to share one case and test both strings there.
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
                case 2110569865: if(!"wO5FjpagEewb2RhDOaJZ6lf4ffk".equals(identifier))break;return c102(creationalCtxSupplier);
            }
            // Reached when no case matches the identifier's hash code, or when the matching case's
            // string comparison fails. Because this throw sits inside the try, the exception goes
            // through the catch below instead of leaving the method directly.
            throw new IllegalArgumentException("Unknown bean identifier");
        } catch(java.lang.Throwable failure) {
            // Every Throwable from this method is handed to rethrow$: the NullPointerException for
            // a null identifier, the IllegalArgumentException above, and anything thrown by the
            // called method. Writing throw in front lets the compiler treat this path as ending
            // the method, so no return value is needed after the catch.
            throw rethrow$(failure);
        }
    }

}
