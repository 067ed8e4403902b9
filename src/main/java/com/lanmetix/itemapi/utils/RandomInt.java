/*
 * Returns a random int starting at min, with max included only when include is true.
 */
package com.lanmetix.itemapi.utils;

import java.util.Random;

public class RandomInt {

    public static int get(int min, int max, boolean include) {
        Random rand = new Random();
        int randomNum;
        if (include) {
            // For example, min 1, max 3 gives 1 to 3. Max must exceed min, or may equal it here.
            randomNum = rand.nextInt((max - min) + 1) + min;
        }
        else {
            randomNum = rand.nextInt(max - min) + min;
        }
        return randomNum;
    }
}
