/*
 * Lets one Function0 class stand for several of EnglishCardsRepositoryImpl's lazy values. Each
 * instance stores a repository and an index, and invoke dispatches to the matching static accessor
 * on every call.
 */
package com.obletro.english_cards_data.repository;

import kotlin.jvm.functions.Function0;

// Supplies one of the repository's lazily created values, chosen by index
public final class EnglishCardsRepositoryFunction implements Function0 {
  public EnglishCardsRepositoryFunction(EnglishCardsRepositoryImpl repository, int i) {
    this.index = i;
    this.repository = repository;
  }

  @Override
  public final Object invoke() {
    switch (index) {
      case 0 : {
        return EnglishCardsRepositoryImpl.firstLazyValue(repository);
      }
      case 1 : {
        return EnglishCardsRepositoryImpl.secondLazyValue(repository);
      }
      case 2 : {
        return EnglishCardsRepositoryImpl.thirdLazyValue(repository);
      }
      case 3 : {
        return EnglishCardsRepositoryImpl.fourthLazyValue(repository);
      }
      // Any index other than 0 to 3, such as 4 or -1, reaches fifthLazyValue.
      default: {
        return EnglishCardsRepositoryImpl.fifthLazyValue(repository);
      }
    }
  }

  public final int index;

  public final EnglishCardsRepositoryImpl repository;
}
