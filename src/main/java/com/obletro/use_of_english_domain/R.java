package com.obletro.use_of_english_domain;

public final class R {
    private R() {
    }
}
