package com.example.screenrecorder.activities

import androidx.appcompat.app.AppCompatActivity

// Placeholder for StartActivity until StartActivity.kt joins the build; delete this file then.
class StartActivity : AppCompatActivity()
