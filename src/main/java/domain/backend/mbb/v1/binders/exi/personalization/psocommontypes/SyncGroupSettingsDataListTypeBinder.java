/*
 * Reads one list element from the EXI event stream into a SyncGroupSettingsDataListType, handing
 * each syncGroupSettingsData child to SyncGroupSettingsDataTypeBinder and appending the results in
 * document order. The parse loop advances the shared Reader one event at a time until an
 * end-of-element or end-of-document event. Each child binder returns with the reader on that
 * child's own end event, so the next call to next() resumes inside this element. Number, I/O and
 * decoder errors are logged and rethrown as BinderException with the original cause.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psocommontypes;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;
import java.util.ArrayList;

public class SyncGroupSettingsDataListTypeBinder implements IModelBinder {

	public Object parse(BindingContext context) throws BinderException {
		try {
			final ExiBindingContext ctx = (ExiBindingContext)context;
			final Reader reader = ctx.reader;
			// One context is reused for every child and shares this binder's reader; only its name
			// is rewritten before each child parse.
			final ExiBindingContext nextCtx = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoCommonTypes", ctx.name);

			ExiUtils.require(reader, 1, null, ctx.name);
			SyncGroupSettingsDataListType model = new SyncGroupSettingsDataListType();
			// This starts true only if the reader already sits on an end event, in which case no
			// children are read.
			boolean quit = reader.eventType == 2 || reader.eventType == 9;
			
			while (!quit) {
				reader.next();
				switch (reader.eventType) {
				case 0: // start of document
					// This BinderException is not among the caught types, so it leaves the method
					// unlogged.
					throw new BinderException("Invalid Xml format!");
				case 1: // start of element
					nextCtx.name = reader.localName;
					if ("syncGroupSettingsData".equals(reader.localName)) {
						IModelBinder binder = new SyncGroupSettingsDataTypeBinder();
						Object value = binder.parse(nextCtx);
						// The list is created only when the first item arrives, so an element with
						// no such children leaves it unset by this binder. Three children give a
						// list of three, in stream order.
						if (model.getSyncGroupSettingsData() == null)
							model.setSyncGroupSettingsData(new ArrayList<SyncGroupSettingsDataType>());
						model.getSyncGroupSettingsData().add((SyncGroupSettingsDataType)value);
					}
					break;
				case 2: // end of element
					quit = true;
					break;
				case 9: // end of document
					quit = true;
					break;
				default:
					// Names that match no branch and all other event types invoke no binder.
					break;
				}

				if (quit)
					break;
			}

			ExiUtils.require(reader, 2, null, null);
			// The result is stored on the caller's context as well as returned.
			ctx.model = model;
			return model;
		} catch (NumberFormatException ex) {
			Log.e(getClass().getName(), "Error while trying to parse string into a number", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (IOException ex) {
			Log.e(getClass().getName(), "I/O error while binding", ex);
			throw new BinderException(ex.getMessage(), ex);
		} catch (EFXException ex) {
			Log.e(getClass().getName(), "EXI decoder error", ex);
			throw new BinderException(ex.getMessage(), ex);
		}
	}
		
}
