package flutter.plugins.support;

import static org.junit.Assert.*;

import org.junit.Test;

public class PluginUtilsTest {
    private static final String NB = "https://cashfreelogo.cashfree.com/assets_images/pg/nb/";
    private static final String PL = "https://cashfreelogo.cashfree.com/assets_images/pg/paylater/128/";
    private static final String WL = "https://cashfreelogo.cashfree.com/assets_images/pg/wallet/128/";

    @Test
    public void logoUrlsNormaliseKnownNamesAndFallBack() {
        assertEquals(NB + "128/aus.png", PluginUtils.netBankingImageUrl("AU Small Finance", "128/"));
        assertEquals(NB + "64/ubi.png", PluginUtils.netBankingImageUrl("UBIC", "64/"));
        assertEquals(NB + "128/HDFC Bank.png", PluginUtils.netBankingImageUrl("HDFC Bank", "128/"));
        assertEquals(PL + "hdfc.png", PluginUtils.payLaterImageUrl("HDFC PayLater"));
        assertEquals(PL + "zestmoneypaylater.png", PluginUtils.payLaterImageUrl("ZestMoney"));
        assertEquals(PL + "Simpl.png", PluginUtils.payLaterImageUrl("Simpl"));
        assertEquals(WL + "amazon.png", PluginUtils.walletImageUrl("Amazon"));
        assertEquals(WL + "Phone Pe.png", PluginUtils.walletImageUrl("Phone Pe"));
    }

    @Test
    public void parsersMatchExactNamesOnly() {
        assertEquals(1, PluginUtils.parseErrorCode("upi_id_invalid"));
        assertEquals(5, PluginUtils.parseErrorCode("card_number_invalid"));
        assertEquals(8, PluginUtils.parseErrorCode("unknown"));
        assertEquals(6, PluginUtils.parseBankCode("standard_chartered"));
        assertEquals(4, PluginUtils.parsePayLaterCode("freecharge_paylater"));
        assertThrows(IllegalArgumentException.class, () -> PluginUtils.parseErrorCode("Card_Number_Invalid"));
        assertThrows(NullPointerException.class, () -> PluginUtils.parseErrorCode(null));
        assertThrows(IllegalArgumentException.class, () -> PluginUtils.parsePayLaterCode("flexi pay"));
    }

    @Test
    public void valueHelpers() {
        assertFalse(PluginUtils.isFinalStatus(3));
        assertTrue(PluginUtils.isFinalStatus(4));
        assertThrows(NullPointerException.class, () -> PluginUtils.isFinalStatus(6));
        assertEquals(1, PluginUtils.toBitFlag(1));
        assertEquals(1 << 27, PluginUtils.toBitFlag(28));
        assertThrows(NullPointerException.class, () -> PluginUtils.toBitFlag(29));
        assertEquals("CENTER_Y", PluginUtils.toConstraintName(9));
        assertEquals("null", PluginUtils.getStageName(7));
        assertEquals("END_DOCUMENT", PluginUtils.getJsonTokenName(10));
        assertEquals("id7", PluginUtils.appendIntToString(7, "id"));
        StringBuilder b = new StringBuilder("a");
        assertEquals("a2b", PluginUtils.appendIntAndString(b, 2, "b"));
        assertEquals("a2bcd", PluginUtils.appendTwoStrings(b, "c", "d"));
        assertEquals("[7]", PluginUtils.newBuilderWithIntString(7, "[", "]").toString());
    }
}
