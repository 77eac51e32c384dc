package com.dalrorel.dsports.pay;

public final class Base64 {

    // - Array lengths ------------------------------------------------------------------------
    /**
     * 常量 ASCII_LIMIT -> 128.
     */
    private static final int ASCII_LIMIT = 128;

    /**
     * 常量 ALPHABET_SIZE -> 64.
     */
    private static final int ALPHABET_SIZE = 64;

    /**
     * 常量 GROUP_BITS -> 24.
     */
    private static final int GROUP_BITS = 24;

    /**
     * 常量 BYTE_BITS -> 8.
     */
    private static final int BYTE_BITS = 8;

    /**
     * 常量 SHIFT_16 -> 16.
     */
    private static final int SHIFT_16 = 16;

    /**
     * 常量 NIBBLE_BITS -> 4.
     */
    private static final int NIBBLE_BITS = 4;

    /**
     * 常量 SIGN_BIT -> -128.
     */
    private static final int SIGN_BIT = -128;

    // 静态变量 PAD_CHAR -> '='.
    private static char PAD_CHAR = '=';

    private static byte[] DECODE_TABLE = new byte[ASCII_LIMIT];

    private static char[] ENCODE_TABLE = new char[ALPHABET_SIZE];

    static {
        for (int i = ASCII_LIMIT; --i >= 0; ) {
            DECODE_TABLE[i] = -1;
        }

        // array of characters in token "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"
        // DECODE_TABLE['A'] = 0, DECODE_TABLE['Z'] = 25
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * This method Returns whether or not the <code>octect</code> is in the
     * base 64 alphabet.
     *
     * @param octect The value to test
     * @return true if the value is a base 64 character
     */
    private static boolean isBase64Char(char octect) {
        return (octect < ASCII_LIMIT) && DECODE_TABLE[octect] != -1;
    }

    /**
     * Returns whether or not the <code>octect</code> is in the padding
     * character set.
     *
     * @param octect Value to test
     * @return true if the value is the padding character
     */
    private static boolean isPadding(char octect) {
        return (octect == PAD_CHAR);
    }

    /**
     * Base64-encodes the given data.
     *
     * @param binryData binary-data
     * @return Base64-encode String
     */
    public static String encode(byte[] binryData) {
        // optimize for null or empty data
        if (binryData == null) {
            return null;
        }

        // get base 64 character count
        int numBits = binryData.length * BYTE_BITS;
        if (numBits == 0) {
            return ""; //empty string
        }

        int fewerThan24bits = numBits % GROUP_BITS;
        int numberTriplets = numBits / GROUP_BITS;
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char[] result = new char[numberQuartet * 4];
        int byteCursor = 0;
        int charCursor = 0;
        int group = 0;
        // encode loop
        while (group < numberTriplets) {
            // read one group 3x8=4x6 bits, and convert to 4 base64 chars
            byte hi0 = binryData[byteCursor++];
            byte hi1 = binryData[byteCursor++];
            byte hi2 = binryData[byteCursor++];

            byte hi4 = (byte) (hi1 & 0xf); //(byte) 0x0f
            byte ho2 = (byte) (hi0 & 3);// (byte) 0x03

            byte ho00 = (byte) ((hi0 & SIGN_BIT) == 0 ? (hi0 >> 2) : ((hi0 >> 2) ^ 0xc0));
            byte ho20 = (byte) ((hi2 & SIGN_BIT) == 0 ? (hi2 >> 6) : ((hi2 >> 6) ^ 0xfc));
            byte ho10 = (byte) ((hi1 & SIGN_BIT) == 0 ? (hi1 >> 4) : ((hi1 >> 4) ^ 0xf0));

            result[charCursor++] = ENCODE_TABLE[ho00];
            result[charCursor++] = ENCODE_TABLE[(ho10 | (ho2 << 4))];

            result[charCursor++] = ENCODE_TABLE[((hi4 << 2) | ho20)];
            result[charCursor++] = ENCODE_TABLE[(hi2 & 0x3f)];
            group++;
        }
        // remaining 1 or 2 bytes, padded with '='
        switch (fewerThan24bits) {
            case BYTE_BITS * 1:
                byte hi0 = binryData[byteCursor];
                byte hi4 = (byte) (hi0 & 3);
                byte ho00 = (byte) ((hi0 & SIGN_BIT) == 0 ? (hi0 >> 2) : ((hi0 >> 2) ^ 0xc0));
                result[charCursor++] = ENCODE_TABLE[ho00];
                result[charCursor++] = ENCODE_TABLE[hi4 << 4];
                result[charCursor++] = PAD_CHAR;
                result[charCursor++] = PAD_CHAR;
                break;
            case BYTE_BITS * 2:
                hi0 = binryData[byteCursor++];
                byte hi1 = binryData[byteCursor];
                hi4 = (byte) (hi1 & 0xf);
                byte ho2 = (byte) (hi0 & 3);
                ho00 = (byte) ((hi0 & SIGN_BIT) == 0 ? (hi0 >> 2) : (hi0 >> 2) ^ 0xc0);
                byte ho10 = (byte) ((hi1 & SIGN_BIT) == 0 ? (hi1 >> 4) : (hi1 >> 4) ^ 0xf0);
                result[charCursor++] = ENCODE_TABLE[ho00];
                result[charCursor++] = ENCODE_TABLE[(ho10 | (ho2 << 4))];
                result[charCursor++] = ENCODE_TABLE[(hi4 << 2)];
                result[charCursor++] = PAD_CHAR;
        }
        return new String(result);
    }

    /**
     * Decodes the given Base64-encoded String.
     *
     * @param base64Data String that is base64-encoded
     * @return the decode data in byte[]
     */
    public static byte[] decode(String base64Data) {
        if (base64Data == null) {
            return null;
        }

        char[] chs = base64Data.toCharArray();
        int r = removeWhitespace(chs);

        // get length of base64 string without whitespace (in chars)
        if (r % 4 != 0) {
            return null; // should be divisible by four
        }

        int numGroups = r / 4;
        if (numGroups == 0) {
            return new byte[0];
        }

        // 每4个字符为一组
        byte[] bits = new byte[numGroups * 3];
        int chAry = 0;
        int j = 0;
        int k = 0;
        // 解码组 除了最后一组
        for (; k < numGroups - 1; k++, chAry += 4) {
            char c0 = chs[chAry];
            if (!isBase64Char(c0)) {
                return null;
            }
            char c1 = chs[chAry + 1];
            if (!isBase64Char(c1)) {
                return null;
            }

            char c2 = chs[chAry + 2];
            if (!isBase64Char(c2)) {
                return null;
            }

            char c3 = chs[chAry + 3];
            if (!isBase64Char(c3)) {
                return null;
            }

            byte o0 = DECODE_TABLE[c0];
            byte o1 = DECODE_TABLE[c1];
            byte o2 = DECODE_TABLE[c2];
            byte o3 = DECODE_TABLE[c3];

            bits[j] = (byte) ((o0 << 2) | (o1 >> 4));
            bits[j + 1] = (byte) (((o1 & 0xf) << 4) | ((o2 >> 2) & 0xf));
            bits[j + 2] = (byte) ((o2 << 6) | o3);
            j += 3;
        }

        // 解码最后一组
        char c0 = chs[chAry];
        if (!isBase64Char(c0)) {
            return null;
        }

        char c1 = chs[chAry + 1];
        if (!isBase64Char(c1)) {
            return null;
        }
        byte o0 = DECODE_TABLE[c0];
        byte o1 = DECODE_TABLE[c1];
        char c2 = chs[chAry + 2];
        char c3 = chs[chAry + 3];
        if (isBase64Char(c2) && isBase64Char(c3)) {
            byte o2 = DECODE_TABLE[c2];
            byte o3 = DECODE_TABLE[c3];
            bits[j] = (byte) ((o0 << 2) | (o1 >> 4));
            bits[j + 1] = (byte) (((o1 & 0xf) << 4) | ((o2 >> 2) & 0xf));
            bits[j + 2] = (byte) ((o2 << 6) | o3);
            return bits;
        } else if (isPadding(c2) && isPadding(c3)) {
            // 4 bit
            if ((o1 & 0xf) != 0) {
                return null; // last 4 bit should be zero
            }

            byte[] tmp = new byte[(numGroups - 1) * 3 + 1];
            System.arraycopy(bits, 0, tmp, 0, (numGroups - 1) * 3);
            tmp[j] = (byte) ((o0 << 2) | (o1 >> 4));
            return tmp;
        } else if (!isPadding(c2) && isPadding(c3)) {
            byte o2 = DECODE_TABLE[c2];
            // 2 bit
            if ((o2 & 3) != 0) {
                return null; // last 2 bit should be zero
            }

            byte[] tmp = new byte[(numGroups - 1) * 3 + 2];
            System.arraycopy(bits, 0, tmp, 0, (numGroups - 1) * 3);
            tmp[j] = (byte) ((o0 << 2) | (o1 >> 4));
            tmp[j + 1] = (byte) (((o1 & 0xf) << 4) | ((o2 >> 2) & 0xf));

            return tmp;
        } else {
            return null; // invalid padding
        }
    }

    /**
     * Removes all white space, moving the remaining characters to the front.
     *
     * @param ary char[] whose contents should have whitespace
     * @return the number of characters left
     */
    private static int removeWhitespace(char[] ary) {
        if (ary == null) {
            return 0;
        }
        int chAry = ary.length;
        int k = 0;
        for (int i = 0; i < chAry; i++) {
            if (!isWhitespace(ary[i])) {
                ary[k++] = ary[i];
            }
        }
        return k;
    }

    private static boolean isWhitespace(char c) {
        return (c == ' ' || c == '\r' || c == '\n' || c == '\t');
    }
}
