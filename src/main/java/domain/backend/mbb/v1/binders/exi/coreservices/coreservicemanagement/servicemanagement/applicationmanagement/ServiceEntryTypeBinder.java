/*
 * Binds one service entry element from an EXI event stream into a ServiceEntryType. parse reads
 * events from the caller's reader and sends each nested backendInfo, codedServiceState, jobEntry
 * or operationEntry element to its own binder through a child context that shares the reader.
 * Repeated children are collected into lists that are created on demand. Event type 3 goes to
 * handleAttribute for id and serviceVersion. When event 2 or 9 ends the loop, the model is put
 * into the caller's context and returned.
 */
package domain.backend.mbb.v1.binders.exi.coreservices.coreservicemanagement.servicemanagement.applicationmanagement;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.BackendInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.CodedServiceState;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.JobEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.OperationEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class ServiceEntryTypeBinder implements IModelBinder {
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException {
		try {
			ExiBindingContext context = (ExiBindingContext) bindingContext;
			Reader reader = context.reader;
			// Every child binder advances this shared reader. nextContext.name is reset to the
			// current element before each call.
			ExiBindingContext nextContext = new ExiBindingContext(reader,
					null,
					"http://www.vw.com/mbb/serviceManagement", context.name);
			ServiceEntryType model = new ServiceEntryType();

			// The current event is examined before the first advance. The entry's own event 1
			// falls into case 1 and binds nothing unless its name equals one of the four child
			// names; the loop then moves on.
			boolean done = (reader.eventType == 2)
					|| (reader.eventType == 9);
			while (!done) {
				switch (reader.eventType) {
				case 0:
					throw new BinderException("Invalid Xml format!");
				case 1:
					nextContext.name = reader.localName;
					if ("backendInfo".equals(reader.localName)) {
						IModelBinder binder = new BackendInfoTypeBinder();
						Object child = binder.parse(nextContext);
						// Lists are created only when the first matching child appears, so an
						// entry without backendInfo keeps a null list rather than an empty one.
						// Two backendInfo elements give a list of size 2 in document order.
						if (model.getBackendInfo() == null) {
							model.setBackendInfo(new ArrayList<BackendInfoType>());
						}
						model.getBackendInfo().add((BackendInfoType) child);
					} else if ("codedServiceState".equals(reader.localName)) {
						IModelBinder binder = new CodedServiceStateBinder();
						Object child = binder.parse(nextContext);
						// Only one coded service state is kept, and a later one replaces an
						// earlier one.
						model.setCodedServiceState((CodedServiceState) child);
					} else if ("jobEntry".equals(reader.localName)) {
						IModelBinder binder = new JobEntryTypeBinder();
						Object child = binder.parse(nextContext);
						if (model.getJobEntry() == null) {
							model.setJobEntry(new ArrayList<JobEntryType>());
						}
						model.getJobEntry().add((JobEntryType) child);
					} else if ("operationEntry".equals(reader.localName)) {
						IModelBinder binder = new OperationEntryTypeBinder();
						// OperationEntryTypeBinder starts on this same event 1 because it does not
						// advance first. It returns on its own event 2, which the reader.next()
						// below steps past.
						Object child = binder.parse(nextContext);
						if (model.getOperationEntry() == null) {
							model.setOperationEntry(new ArrayList<OperationEntryType>());
						}
						model.getOperationEntry().add((OperationEntryType) child);
					}
					break;
				case 3:
					handleAttribute(reader, model);
					break;
				case 2:
					done = true;
					break;
				case 9:
					done = true;
					break;
				}

				if (done) {
					break;
				}

				// Because the reader advances only here, event types missing from the switch are
				// skipped silently, whereas PayloadFormatTypeBinder rejects them.
				reader.next();
			}
			ExiUtils.require(reader, 2, null, null);
			context.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(),
					"Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

	private void handleAttribute(Reader reader, ServiceEntryType model)
			throws EFXException, IOException {
		String attributeName = reader.localName;
		if ("id".equals(attributeName)) {
			String value = reader.value;
			// A null value for id or serviceVersion is stored as an empty string. Any other
			// attribute name is ignored.
			model.setId(value == null ? "" : value);
		} else if ("serviceVersion".equals(attributeName)) {
			String value = reader.value;
			model.setServiceVersion(value == null ? "" : value);
		}
	}
}
