package jp.garlanor.data.network.entity

/**
 * API Response
 */
class SearchHelpResponse
