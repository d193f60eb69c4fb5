package jp.garlanor.presentation.widget.editprofile
