/*
 * Holds one MainRepository reference, fixed at construction, for passing it around.
 */
package com.valmerix.asynctask;

import com.valmerix.remote.repository.MainRepository;

public final class RepositoryHolder {
  public final MainRepository repository;
  public RepositoryHolder(MainRepository repository) {
    this.repository = repository;
  }
}
