package com.galrotro.news.core.repository

/**
 * The application-wide news repository: news published here reaches observers anywhere in the app.
 */
public interface ApplicationNewsRepository : NewsRepository
