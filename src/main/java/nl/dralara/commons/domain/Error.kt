package nl.dralara.commons.domain
