/*
 * Reads the content of a psoUploadDownloadSettingsResponse element event by event and fills a
 * PsoUploadDownloadSettingsResponseType. Each child start element is matched by local name and
 * handed to a dedicated binder: plain text for the failure report, a date-time for the backend
 * timestamp, and list binders for the upload metadata and the download settings. The first
 * end-element or end-of-document event ends the loop, after which a closing element is required.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psouploaddownloadsettingsresponse;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.exi.personalization.psocommontypes.SyncGroupMetaDataListTypeBinder;
import domain.backend.mbb.v1.binders.exi.personalization.psocommontypes.SyncGroupSettingsDataListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupMetaDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsresponse.PsoUploadDownloadSettingsResponseType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PsoUploadDownloadSettingsResponseTypeBinder implements IModelBinder {
		public Object parse(BindingContext context) throws BinderException {
		try {
			ExiBindingContext bindingContext = (ExiBindingContext)context;
			Reader reader = bindingContext.reader;
			// Child binders reuse this one context, and its name is overwritten with each child's
			// local name before dispatch.
			ExiBindingContext newContext = new ExiBindingContext(reader, null, "http://www.vendor.example/mbb/psoUploadDownloadSettingsResponse", bindingContext.name);
			ExiUtils.require(reader, 1, null, bindingContext.name);
			PsoUploadDownloadSettingsResponseType model = new PsoUploadDownloadSettingsResponseType();
			// 2 = end element, 9 = end of document
			boolean stop = reader.eventType == 2 || reader.eventType == 9;
			while (!stop) {
				reader.next();
				switch (reader.eventType) {
					case 1:
						newContext.name = reader.localName;
						if ("reportFailedSyncGroups".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object element = binder.parse(newContext);
							model.setReportFailedSyncGroups((String)element);
							break;
						}
						if ("syncBackendTimestamp".equals(reader.localName)) {
							IModelBinder binder = new SimpleTypeBinder();
							Object element = binder.parse(newContext);
							// The simple binder yields text, which is turned into a date-time
							// value before it is stored.
							model.setSyncBackendTimestamp(DatatypeHandler.parseDateTime((String)element));
							break;
						}
						if ("syncGroupMetaDataListUl".equals(reader.localName)) {
							IModelBinder binder = new SyncGroupMetaDataListTypeBinder();
							Object element = binder.parse(newContext);
							model.setSyncGroupMetaDataListUl((SyncGroupMetaDataListType)element);
							break;
						}
						if ("syncGroupSettingsDataListDl".equals(reader.localName)) {
							IModelBinder binder = new SyncGroupSettingsDataListTypeBinder();
							Object element = binder.parse(newContext);
							model.setSyncGroupSettingsDataListDl((SyncGroupSettingsDataListType)element);
							break;
						}
						// Start elements with any other name bind nothing, and the loop just keeps
						// stepping through events.
						break;
					// Any end element reached by this loop stops it and is taken as the close of
					// this element.
					case 2:
						stop = true;
						break;
					case 9:
						stop = true;
						break;
					// Event 0 is treated as malformed input, and other unmatched event types are
					// ignored.
					case 0:
						throw new BinderException("Invalid Xml format!");
				}
				if (stop) {
					break;
				}
			}
			ExiUtils.require(reader, 2, null, null);
			bindingContext.model = model;
			return model;
		} catch (NumberFormatException e) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		} catch (EFXException e) {
			Log.e(getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}
}
