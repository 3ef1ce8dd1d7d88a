/*
 * Computes SHA-1 digests in pure Java over byte arrays. digest resets the static state and pads
 * the message, then loads 16 big-endian words of each 64-byte block into the static schedule and
 * runs compress. compress expands the schedule to 80 words, applies 80 rounds and adds the result
 * into the static state. The final five state words are written out big-endian as 20 bytes, and
 * digestHex turns them into 40 uppercase hex characters.
 */
package com.mibenia.paysdk.sign;

/**
 * SHA-1 (FIPS 180-2) implementation. The state is kept in static fields,
 * so calls must not run concurrently.
 */
public class Sha1Digest {
    /**
     * The initial five-word state of the SHA-1 algorithm.
     */
    private static final int[] initialHash = new int[]
    {
        0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0
    };

    /**
     * The current five-word state of the SHA-1 algorithm.
     */
    private static int[] hashState = new int[5];

    /**
     * Message schedule: words 0-15 come from the current block, and words 16-79 are derived in
     * compress.
     */
    private static int[] schedule = new int[80];

    /**
     * Reset the state and process the padded message block by block.
     */
    private static int processBlocks(byte[] bytes)
    {
        // Reloading the initial state first makes each digest call independent of earlier calls.
        System.arraycopy(initialHash, 0, hashState, 0, initialHash.length);

        byte[] padArray = padMessage(bytes);
        // padMessage always returns a multiple of 64 bytes, so this division is exact.
        int blockCount = padArray.length / 64;
        for (int b = 0; b < blockCount; b++)
        {
            for (int i = 0; i < 16; i++)
            {
                schedule[i] = readBigEndianInt(padArray, 64 * b + 4 * i);
            }

            compress();
        }

        return 20;
    }

    /**
     * Pad the message: append a 0x80 byte, then zeroes until the array has
     * 8 fewer bytes than an integral multiple of the block size (64) bytes,
     * and append the original length as a bit string represented by eight bytes.
     */
    private static byte[] padMessage(byte[] bytes)
    {
        int orig_len = bytes.length;

        int numPadding;
        int arrayLen;

        // Examples: 3 bytes gives rem 3, 52 zero bytes and a 64-byte array (3+1+52+8). 56 bytes
        // gives 63 zeros and 128 bytes (56+1+63+8). 60 bytes gives 59 zeros and 128 bytes
        // (60+1+59+8). Empty input gives a single block with 55 zeros.
        int rem = orig_len % 64;
        if (rem < 56)
        {
            numPadding  = 64 - rem - 8 - 1; // - 8 for length, - 1 for 0x80
            arrayLen = (orig_len - rem) + 64;
        }
        else if (rem == 56)  // no room left for the length: pad into the next block
        {
            numPadding  = 63;
            arrayLen = orig_len + 8 + 64;
        }
        else  // there won't be room for that 0x80 byte before we pad
        {
            numPadding  = 64 - rem + 64 - 8 - 1;
            arrayLen = orig_len + 64 - rem + 64;
        }

        byte[] padArray = new byte[arrayLen];

        System.arraycopy(bytes, 0, padArray, 0, orig_len);
        padArray[orig_len] = (byte) 0x80;
        int p = orig_len + 1;
        // A new byte array is already all zero, so this loop only moves p to where the length
        // goes.
        for (int i = 0; i < numPadding; i++)
        {
            padArray[p] = 0;
            p++;
        }

        // The length is stored as a 64-bit big-endian bit count, with b7 the most significant
        // byte. For 3 bytes it is 24, so the last byte is 0x18 and the seven before it are 0.
        long msg_len_in_bits = (long) 8 * orig_len;
        byte b0, b1, b2, b3, b4, b5, b6, b7;
        b0 = (byte) (msg_len_in_bits & 0xFFl);
        b1 = (byte) ((msg_len_in_bits >> 8) & 0xFFl);
        b2 = (byte) ((msg_len_in_bits >> 16) & 0xFFl);
        b3 = (byte) ((msg_len_in_bits >> 24) & 0xFFl);
        b4 = (byte) ((msg_len_in_bits >> 32) & 0xFFl);
        b5 = (byte) ((msg_len_in_bits >> 40) & 0xFFl);
        b6 = (byte) ((msg_len_in_bits >> 48) & 0xFFl);
        b7 = (byte) ((msg_len_in_bits >> 56));
        padArray[p++] = b7;
        padArray[p++] = b6;
        padArray[p++] = b5;
        padArray[p++] = b4;
        padArray[p++] = b3;
        padArray[p++] = b2;
        padArray[p++] = b1;
        padArray[p++] = b0;

        return padArray;
    }

    /**
     * Bitwise selection: each bit of x picks the matching bit of y when it is 1 and of z when it
     * is 0. Used in rounds 0-19.
     */
    private static int choose(int x, int y, int z)
    {
        return (x & y) | (~x & z);
    }

    /**
     * Used in rounds 20-39 and 60-79.
     */
    private static int parity(int x, int y, int z)
    {
        return x ^ y ^ z;
    }

    /**
     * Each result bit is 1 when at least two of the three input bits are 1. Used in rounds 40-59.
     */
    private static int majority(int x, int y, int z)
    {
        return (x & y) | (x & z) | (y & z);
    }

    /**
     * Callers pass r of 1, 5 and 30; the unsigned shift brings the wrapped-around bits in without
     * sign extension.
     */
    private static int rotateLeft(int n, int r)
    {
        return (n << r) | (n >>> (32 - r));
    }
    /**
     * Execute the compression portion of the SHA-1 algorithm.
     */
    private static void compress()
    {
        for (int i = 16; i <= 79; i++)
        {
            // Each derived word mixes four earlier words and is rotated left by one bit, filling
            // words 16 through 79.
            schedule[i] = rotateLeft(schedule[i - 3] ^ schedule[i - 8] ^ schedule[i - 14] ^
                    schedule[i - 16], 1);
        }

        // Rounds work on a copy, so hashState changes only through the addition at the end.
        int[] wv = new int[5];
        for (int i = 0; i < wv.length; i++)
        {
            wv[i] = hashState[i];
        }

        // Each group of 20 rounds uses its own bit function and additive constant. All sums wrap
        // modulo 2^32 through int overflow.
        for (int j = 0; j <= 19; j++)
        {
           int tmp = rotateLeft(wv[0], 5) + choose(wv[1], wv[2], wv[3]) + wv[4] + schedule[j] +
                                0x5A827999;
           wv[4] = wv[3];
           wv[3] = wv[2];
           wv[2] = rotateLeft(wv[1], 30);
           wv[1] = wv[0];
           wv[0] = tmp;
        }

        for (int j = 20; j <= 39; j++)
        {
           int tmp = rotateLeft(wv[0], 5) + parity(wv[1], wv[2], wv[3]) + wv[4] + schedule[j] +
                                0x6ED9EBA1;
           wv[4] = wv[3];
           wv[3] = wv[2];
           wv[2] = rotateLeft(wv[1], 30);
           wv[1] = wv[0];
           wv[0] = tmp;
        }

        for (int j = 40; j <= 59; j++)
        {
           int tmp = rotateLeft(wv[0], 5) + majority(wv[1], wv[2], wv[3]) + wv[4] + schedule[j] +
                                0x8F1BBCDC;
           wv[4] = wv[3];
           wv[3] = wv[2];
           wv[2] = rotateLeft(wv[1], 30);
           wv[1] = wv[0];
           wv[0] = tmp;
        }

        for (int j = 60; j <= 79; j++)
        {
           int tmp = rotateLeft(wv[0], 5) + parity(wv[1], wv[2], wv[3]) + wv[4] + schedule[j] +
                                0xCA62C1D6;
           wv[4] = wv[3];
           wv[3] = wv[2];
           wv[2] = rotateLeft(wv[1], 30);
           wv[1] = wv[0];
           wv[0] = tmp;
        }

        // Adding the working values into the state chains each block to the ones before it.
        for (int i = 0; i < wv.length; i++)
        {
            hashState[i] += wv[i];
        }

        // Clearing after each block leaves no message words in the static array between calls.
        for (int i = 0; i < schedule.length; i++)
        {
            schedule[i] = 0;
        }
    }

    /**
     * Masking each byte with 0xFF stops sign extension; the bytes 0x80 0x00 0x00 0x01 give
     * 0x80000001.
     */
    private static int readBigEndianInt(byte[] wordBytes, int offset)
    {
        return (wordBytes[offset] & 0xFF) << 24 | (wordBytes[offset + 1] & 0xFF) << 16 |
                (wordBytes[offset + 2] & 0xFF) << 8 | wordBytes[offset + 3] & 0xFF;
    }

    /**
     * Inverse of readBigEndianInt: the most significant byte goes first.
     */
    private static void writeBigEndianInt(int inInt, byte[] outBytes, int offset)
    {
        outBytes[offset] = (byte) (inInt >>> 24);
        outBytes[offset + 1] = (byte) (inInt >>> 16);
        outBytes[offset + 2] = (byte) (inInt >>> 8);
        outBytes[offset + 3] = (byte) inInt;
    }

    /**
     * The unsigned shift plus mask keeps the index in 0-15 even for negative bytes, so (byte) 0xAB
     * gives "AB". Letters come out uppercase.
     */
    private static String byteToHex(byte b)
    {
        char [] array = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
                        '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        char [] retArray = new char[2];

        retArray[0] = array[(b >>> 4) & 0x0F];
        retArray[1] = array[b & 0x0F];

        return new String(retArray);
    }

    /**
     * An empty array gives an empty string.
     */
    private static String toHexString(byte[] bytes)
    {
        String returnString = "";
        for (int i = 0; i < bytes.length; i++)
        {
            returnString += byteToHex(bytes[i]);
        }
        return returnString;
    }

    public static byte[] digest(byte[] bytes)
    {
        processBlocks(bytes);

        // Five 32-bit state words make up the 20-byte result.
        byte[] hashBytes = new byte[20];
        for (int i = 0; i < hashState.length; i++)
        {
            writeBigEndianInt(hashState[i], hashBytes, i * 4);
        }
        return hashBytes;
    }

    public static String digestHex(byte[] bytes)
    {
        return toHexString(digest(bytes));
    }

    /**
     * Returns the same bytes as digest.
     */
    public static byte[] digestRaw(byte[] bytes)
    {
        return digest(bytes);
    }

    /**
     * Prints the uppercase hex digest of a fixed sample string, encoded with the platform default
     * charset because getBytes() takes no charset here.
     */
    public static void printSampleDigest(String[] args)
    {
        String inStr = "8901010123456789014F";
        byte[] bytes = inStr.getBytes();

        String result = digestHex(bytes);
        System.out.println(result);
    }
}
