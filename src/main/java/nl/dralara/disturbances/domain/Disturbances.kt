package nl.dralara.disturbances.domain
