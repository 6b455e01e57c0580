/*
 * Empty marker supertype; AudioModelTransformOperator extends it with a process method.
 */
package com.spotify.audiomodelsdk.audiomodel

interface AudioModelOperator
