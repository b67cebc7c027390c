package com.zalviro.app.core.di.scopes

import javax.inject.Scope

/** The scope of a feature's component: one instance per component built on the core graph. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
