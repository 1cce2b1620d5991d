package com.example.onboardingsdk.activities

import androidx.appcompat.app.AppCompatActivity

/** The SDK's pop-up screen, which ActivityFinishListener closes. Nothing in the app opens it. */
class PopUpActivity : AppCompatActivity()
