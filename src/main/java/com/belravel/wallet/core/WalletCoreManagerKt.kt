package com.belravel.wallet.core
