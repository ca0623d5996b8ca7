package app.dictionary.ui
