package com.galrotro.news.core.repository

/**
 * The news repository of one feature graph: news published here reaches observers within that feature.
 */
public interface FeatureNewsRepository : NewsRepository
