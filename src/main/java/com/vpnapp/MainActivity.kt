/*
 * Hosts the app's Compose UI: when the activity is created, its content becomes NavGraph, given a
 * navigation controller remembered across recompositions.
 */
package com.vpnapp

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.rememberNavController
import app.graph.NavGraph

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { NavGraph(rememberNavController()) }
    }
}
