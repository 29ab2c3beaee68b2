/*
 * Binds a create-sync-groups request element from an EXI stream into a CreateSyncGroupsRequest.
 * parse checks the start event and hands the shared Reader to SyncGroupListTypeBinder through a
 * child context in the sync-group-list namespace. It keeps the resulting list on the model, checks
 * the end event, then both stores the model on the incoming context and returns it.
 */
package domain.backend.mbb.v1.binders.exi.personalization.psosyncgrouplist;

import com.agiledelta.efx.sf.Reader;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.exi.ExiBindingContext;
import domain.backend.mbb.v1.binders.exi.personalization.psocommontypes.SyncGroupListTypeBinder;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupListType;
import domain.backend.mbb.v1.models.personalization.psosyncgrouplist.CreateSyncGroupsRequest;
import domain.backend.mbb.v1.utils.Log;
import domain.backend.mbb.v1.utils.exi.ExiUtils;

import java.io.IOException;

public class CreateSyncGroupsRequestBinder implements IModelBinder
{
	@Override
	public Object parse(BindingContext bindingContext) throws BinderException
	{
		try
		{
			// cast the basic context to the specialized exi type.
			ExiBindingContext exiBindingContext = (ExiBindingContext) bindingContext;
			Reader reader = exiBindingContext.reader;
			// The child context reuses the caller's reader and element name, so the nested binder
			// reads the same stream and checks the same name.
			ExiBindingContext createsyncgrouprequestContext = new ExiBindingContext(reader, null, "http://www.vw.com/mbb/psoSyncGroupList", exiBindingContext.name);
			// 1 = start element
			ExiUtils.require(reader, 1, null, exiBindingContext.name);
			
			// The branch below depends on the caller's context name, not on the reader's current
			// element. Unless that name is "syncGroupList", the request is returned without its
			// list being set.
			CreateSyncGroupsRequest createsyncgrouprequest = new CreateSyncGroupsRequest();
			
			// handle syncGroupList
			if ("syncGroupList".equals(exiBindingContext.name))
			{
				IModelBinder binder = new SyncGroupListTypeBinder();
				Object model = binder.parse(createsyncgrouprequestContext);
				createsyncgrouprequest.setSyncGroupList((SyncGroupListType) model);
			}

			// 2 = end element
			ExiUtils.require(reader, 2, null, null);

			// Storing the model on the context lets callers that hold only the context read the
			// result.
			exiBindingContext.model = createsyncgrouprequest;
			
			return createsyncgrouprequest;
		}
		catch (NumberFormatException e)
		{
			Log.e(this.getClass().getName(), "Error while trying to parse string into a number", e);
			// Number and I/O failures are logged and wrapped in BinderException; a BinderException
			// from SyncGroupListTypeBinder propagates as is.
			throw new BinderException(e.getMessage(), e);
		}
		catch (IOException e)
		{
			Log.e(this.getClass().getName(), "I/O error while binding", e);
			throw new BinderException(e.getMessage(), e);
		}
	}

}
