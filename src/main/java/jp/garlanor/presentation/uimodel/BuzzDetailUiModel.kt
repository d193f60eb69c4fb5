/*
 * Holds a replaceable buzz together with an optional comment.
 */
package jp.garlanor.presentation.uimodel

class BuzzDetailUiModel(var buzz: BuzzUiModel? , val comment: CommentUiModel?)
