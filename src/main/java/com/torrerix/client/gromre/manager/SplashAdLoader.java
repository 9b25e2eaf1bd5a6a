/*
 * Declares an empty class with no fields or methods.
 */
package com.torrerix.client.gromre.manager;

public class SplashAdLoader {}
