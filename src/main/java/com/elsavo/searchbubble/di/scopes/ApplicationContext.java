/*
 * Runtime-retained, documented qualifier that tells apart Dagger bindings of one type, for example
 * two Contexts.
 */
package com.elsavo.searchbubble.di.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME) @Documented
public @interface ApplicationContext {}
