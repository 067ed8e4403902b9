/*
 * Converts between ints and Roman numerals, greedily from a descending table one way and by a
 * right-to-left scan the other way.
 */
package com.lanmetix.itemapi.utils;

public class RomanNumbers {
    /**
     * Parallel arrays in descending order that include the subtractive pairs, so the greedy loop
     * never has to look ahead.
     */
    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] NUMERALS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    /**
     * 3 gives "III"; 0 and below give "".
     */
    public static String intToRoman(int number){
        StringBuilder roman = new StringBuilder();
        for(int i = 0; i < VALUES.length; i++){
            // For 14: X takes 10 and leaves 4, and IV takes the 4, giving XIV.
            while(number >= VALUES[i]){
                roman.append(NUMERALS[i]);
                number -= VALUES[i];
            }
        }
        return roman.toString();
    }

    /**
     * "IV" gives 4. Characters that are no numeral count 0, so text without one gives 0.
     */
    public static int romanToInt(String roman){
        int total = 0;
        int previous = 0;
        for(int i = roman.length() - 1; i >= 0; i--){
            int value = value(roman.charAt(i));
            if(value < previous){
                total -= value;
            } else {
                total += value;
                previous = value;
            }
        }
        return total;
    }

    private static int value(char c){
        switch(c){
            case 'I': return 1;
            case 'V': return 5;
            case 'X': return 10;
            case 'L': return 50;
            case 'C': return 100;
            case 'D': return 500;
            case 'M': return 1000;
            // Lower-case letters land here too, so "iv" gives 0.
            default: return 0;
        }
    }
}
