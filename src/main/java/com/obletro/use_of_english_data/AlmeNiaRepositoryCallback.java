/*
 * Bundles one of five lazy-initializer functions of AlmeNiaRepositoryImpl as a Kotlin
 * no-argument function, bound to a specific repository and chosen by an integer id.
 */
package com.obletro.use_of_english_data;

import kotlin.jvm.functions.Function0;

public final class AlmeNiaRepositoryCallback implements Function0 {
    // Selects which repository initializer this function runs
    public final int functionId;
    /**
     * Passed unchanged to whichever initializer the id selects.
     */
    public final AlmeNiaRepositoryImpl repository;

    public AlmeNiaRepositoryCallback(AlmeNiaRepositoryImpl repository, int functionId) {
        this.functionId = functionId;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 3 select the first through fourth initializers; any other value, such as 4, 9
        // or -1, runs the fifth.
        switch (this.functionId) {
            case 0:
                return AlmeNiaRepositoryImpl.firstLazyInitializer(this.repository);
            case 1:
                return AlmeNiaRepositoryImpl.secondLazyInitializer(this.repository);
            case 2:
                return AlmeNiaRepositoryImpl.thirdLazyInitializer(this.repository);
            case 3:
                return AlmeNiaRepositoryImpl.fourthLazyInitializer(this.repository);
            default:
                return AlmeNiaRepositoryImpl.fifthLazyInitializer(this.repository);
        }
    }
}
