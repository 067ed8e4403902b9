/*
 * Names the custom enchantment kinds that cooldowns are keyed on; CustomHandler dispatches on
 * these same names.
 */
package com.lanmetix.itemapi.enchants;

public enum CTypes {
    ABSORB, SHIELD, DOUBLESTRIKE, NIGHTBANE, LIGHTSEEKER, SLOW, BLAZE, BLAZE_AOE, SHOCK, SHOCK_AOE,
    STRENGTH, LIFESTEAL, POISON, POISON_AOE, WITHER, WITHER_AOE, BLOCKBOON, SUPER
}
