/*
 * Binds the body of an upload/download settings request by walking EXI events until it reaches an
 * end-element or end-document event. Each start element whose local name matches one of two fields
 * goes to SyncGroupNumberListDlTypeBinder or SyncGroupSettingsDataListTypeBinder. Both use one
 * reused child context and read further from the same shared Reader. Their results are set on a
 * PsoUploadDownloadSettingsRequestType, then the end-element check runs and the model is stored on
 * the incoming context and returned.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psouploaddownloadsettingsrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.personalization.psocommontypes.SyncGroupSettingsDataListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.PsoUploadDownloadSettingsRequestType;
import domain.backend.mbb.v1.models.personalization.psouploaddownloadsettingsrequest.SyncGroupNumberListDlType;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class PsoUploadDownloadSettingsRequestTypeBinder implements IModelBinder
{

	@Override
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			// cast the basic context to the specialized exi type.
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			ExiBindingContext exiChildContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoUploadDownloadSettingsRequest", exiBindingContext.name);
			// 1 = start element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			
			PsoUploadDownloadSettingsRequestType model = new PsoUploadDownloadSettingsRequestType();
			
			// 2 = end element, 9 = end document
			boolean isFinished = reader.eventType == 2 || reader.eventType == 9;

			while (!isFinished) // try to get something to parse until there's no more
			{
				// read an item from the stream
				reader.next();

				switch (reader.eventType)
			    {	
					
					// invalid xml stream detected
					case 0:
					// Event code 0 aborts binding. This BinderException matches none of the
					// handlers below, so it reaches the caller unwrapped.
					throw new BinderException("Invalid Xml format!");
			
					case 1:
						// One child context serves every nested element, so its name is
						// overwritten before each nested parse and the child binder checks the
						// element just read.
						exiChildContext.name = reader.localName;
						IModelBinder binder;
						Object child;
						
						// bind syncGroupNumberListDl
						if ("syncGroupNumberListDl".equals(reader.localName))
						{
							binder = new SyncGroupNumberListDlTypeBinder();
							child = binder.parse(exiChildContext);
							// If syncGroupNumberListDl appears twice, the second parse replaces
							// the first list, because the setter is simply called again.
							model.setSyncGroupNumberListDl((SyncGroupNumberListDlType) child);
						}
						
						// bind syncGroupSettingsDataListUl
						else if ("syncGroupSettingsDataListUl".equals(reader.localName))
						{
							binder = new SyncGroupSettingsDataListTypeBinder();
							child = binder.parse(exiChildContext);
							// Likewise, a repeated syncGroupSettingsDataListUl overwrites the
							// earlier value.
							model.setSyncGroupSettingsDataListUl((SyncGroupSettingsDataListType) child);
						}
						
						// Start elements with any other name are passed to no binder; the loop
						// just reads on through their events.
						break;
							
					case 2:
					case 9:
						// Any end-element event stops the loop, including one for an element that
						// no branch bound.
						isFinished = true;
						break;
			    }
			
				if (isFinished)
				{
					break;
				}
			}
			
			// This end check runs whether the loop stopped on event 2 or on event 9.
			ExiUtils.require(reader, 2, null, null);

			exiBindingContext.model = model;
			
			return model;
		}
		
		catch (NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
		catch (EFXException e)
		{
			Log.e(this.getClass().getName(), "EXI decoder error", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
