/*
 * Holds no members, and its private constructor prevents any instance.
 */
package com.obletro.english_cards_data;

public final class EnglishCardsDataModule {
  private EnglishCardsDataModule() {
  }
}
