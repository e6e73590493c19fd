package nl.dralara.domain
