package com.hzy.turtle;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
