/*
 * Whatever class is asked for, create returns an AdditionToolViewModel built with the stored
 * application, so this factory serves only that model.
 */
package com.jalnevo.pdf.reader.pro.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds AdditionToolViewModel with the application it needs.
 */
class AdditionToolFactoryProvider(private val application: Application) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AdditionToolViewModel(application) as T
    }
}
