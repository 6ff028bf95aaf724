/*
 * Runtime-retained scope annotation; IabModule marks its IabHelper and IabUtil bindings with it.
 */
package com.elsavo.searchbubble.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {}
