package com.vpnapp.viewmodel

/**
 * A navigation step that a view model sends through its event flow; the screen host carries it out.
 */
abstract class NavigationCommand
